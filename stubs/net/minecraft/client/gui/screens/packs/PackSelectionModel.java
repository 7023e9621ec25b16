package net.minecraft.client.gui.screens.packs;

import com.yungnickyoung.minecraft.paxi.PaxiPackSource;

import java.util.ArrayList;
import java.util.List;

import lanrerel.paxiplus.mixin.PackSelectionModelEntryBaseMixin;

import net.minecraft.class_3288;

/**
 * Stand-in for the game's pack screen model, with the mod's start.
 */
public class PackSelectionModel {
    /**
     * Stand-in for the entry as Mixin weaves it: the vanilla checks, handed to the mixin's handlers.
     */
    public static class EntryBase extends PackSelectionModelEntryBaseMixin {
        private final class_3288 pack;
        private final List<class_3288> list;

        public EntryBase(class_3288 pack, List<class_3288> list) throws Exception {
            this.pack = pack;
            this.list = list;
            var field = PackSelectionModelEntryBaseMixin.class.getDeclaredField("field_25461");
            field.setAccessible(true);
            field.set(this, pack);
        }

        @Override
        protected List<class_3288> method_29666() {
            return list;
        }

        public boolean canMoveUp() throws Exception {
            return handle("stopIfPaxiUp", list.indexOf(pack) > 0);
        }

        public boolean canMoveDown() throws Exception {
            return handle("stopIfPaxiDown", list.indexOf(pack) < list.size() - 1);
        }

        private boolean handle(String name, boolean original) throws Exception {
            var handler = PackSelectionModelEntryBaseMixin.class.getDeclaredMethod(name, boolean.class);
            handler.setAccessible(true);
            return (boolean) handler.invoke(this, original);
        }
    }

    /**
     * Prints each pack named, top first ({@code paxi:} marks Paxi's), with the moves it may make.
     */
    public static void main(String[] args) throws Exception {
        var list = new ArrayList<class_3288>();
        for (var name : args) {
            list.add(new class_3288(name, name.startsWith("paxi:") ? PaxiPackSource.PACK_SOURCE_PAXI : "user"));
        }
        for (var pack : list) {
            var entry = new EntryBase(pack, list);
            System.out.println(pack.name() + (entry.canMoveUp() ? " up" : "") + (entry.canMoveDown() ? " down" : ""));
        }
    }
}
