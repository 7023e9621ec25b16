package lanrerel.paxiplus.mixin;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.yungnickyoung.minecraft.paxi.PaxiPackSource;

import java.util.List;

import net.minecraft.class_3288;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Prevent users from accidentally moving packs to the Paxi data pack section, or from moving Paxi data packs to user sections.
 */
@Mixin(targets = "net.minecraft.client.gui.screens.packs.PackSelectionModel.EntryBase")
public abstract class PackSelectionModelEntryBaseMixin {
    @Shadow @Final private class_3288 field_25461;

    @Shadow protected abstract List<class_3288> method_29666();

    /**
     * Stops packs from being moved down if that means they would cross sections into Paxi data packs.
     */
    @ModifyExpressionValue(
            method = "canMoveDown",
            at = @At("MIXINEXTRAS:EXPRESSION")
    )
    @Definitions({
            // Matching by type alone needs canMoveDown to have exactly one int local. A second one
            // would make this capture ambiguous.
            @Definition(id = "i", local = @Local(type = int.class)),
            @Definition(id = "list", local = @Local(type = List.class)),
            @Definition(id = "size", method = "Ljava/util/List;size()I")
    })
    @Expression("i < list.size() - 1")
    private boolean stopIfPaxiDown(boolean original) {
        // The vanilla bound check is tested first, so get(i+1) is only reached when it passed. A
        // Paxi pack may not move, and no pack may swap with a Paxi neighbour.
        var list = method_29666();
        var i = list.indexOf(this.field_25461);
        return original &&
                this.field_25461.method_29483() != PaxiPackSource.PACK_SOURCE_PAXI &&
                list.get(i+1).method_29483() != PaxiPackSource.PACK_SOURCE_PAXI;
    }

    /**
     * Stops packs from being moved up if that means they would cross sections into Paxi data packs.
     */
    @ModifyExpressionValue(
            method = "canMoveUp",
            at = @At("MIXINEXTRAS:EXPRESSION")
    )
    @Definition(id = "i", local = @Local(type = int.class))
    @Expression("i > 0")
    private boolean stopIfPaxiUp(boolean original) {
        // The vanilla check i > 0 is tested first, so get(i-1) is never reached for the top entry.
        var list = method_29666();
        var i = list.indexOf(this.field_25461);
        return original &&
                this.field_25461.method_29483() != PaxiPackSource.PACK_SOURCE_PAXI &&
                list.get(i-1).method_29483() != PaxiPackSource.PACK_SOURCE_PAXI;
    }
}
