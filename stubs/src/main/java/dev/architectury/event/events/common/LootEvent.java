// Stand-in for Architectury API: LootEvent.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;

import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;

public interface LootEvent {
    Event<ModifyLootTable> MODIFY_LOOT_TABLE = new Event<>(listeners -> (key, context, builtin) ->
            listeners.forEach(listener -> listener.modifyLootTable(key, context, builtin)));

    interface ModifyLootTable {
        void modifyLootTable(class_5321<class_52> key, LootTableModificationContext context, boolean builtin);
    }

    interface LootTableModificationContext {
        void addPool(class_55.class_56 pool);
    }
}
