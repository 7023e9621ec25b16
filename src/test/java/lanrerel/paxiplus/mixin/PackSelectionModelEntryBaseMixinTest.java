/*
 * Asks, for each pack in one fixed four-pack list, whether its entry may move up or down, and
 * compares the flags with expected lists; the stub entry hands each mixin handler the plain index
 * check as its input.
 */
package lanrerel.paxiplus.mixin;

import com.yungnickyoung.minecraft.paxi.PaxiPackSource;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3288;
import net.minecraft.client.gui.screens.packs.PackSelectionModel.EntryBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Moves through the mixin, top to bottom: a user pack, a Paxi pack, two user packs.
 */
public class PackSelectionModelEntryBaseMixinTest {
    private final List<class_3288> list = List.of(new class_3288("a", "user"),
            new class_3288("p", PaxiPackSource.PACK_SOURCE_PAXI), new class_3288("b", "user"), new class_3288("c", "user"));

    @Test
    public void moveUp() throws Exception {
        var allowed = new ArrayList<Boolean>();
        for (var pack : list) {
            allowed.add(new EntryBase(pack, list).canMoveUp());
        }
        // Index checks alone give false, true, true, true; here p and b lose the move up, so only
        // c keeps it.
        assertEquals(List.of(false, false, false, true), allowed);
    }

    @Test
    public void moveDown() throws Exception {
        var allowed = new ArrayList<Boolean>();
        for (var pack : list) {
            allowed.add(new EntryBase(pack, list).canMoveDown());
        }
        // Index checks alone give true, true, true, false; here a and p lose the move down, so
        // only b keeps it.
        assertEquals(List.of(false, false, true, false), allowed);
    }
}
