// Stand-in for Minecraft: LootTable; a built-in table as it loads goes through the loot-table modify event.
package net.minecraft;

import dev.architectury.event.events.common.LootEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_52 {
    private final List<class_55> pools = new ArrayList<>();

    public static class_52 loadBuiltIn(class_2960 id) {
        class_52 table = new class_52();
        LootEvent.MODIFY_LOOT_TABLE.invoker().modifyLootTable(class_5321.method_29179(class_7924.LOOT_TABLE, id),
                pool -> table.pools.add(pool.build()), true);
        return table;
    }

    public List<class_1799> roll(Random random) {
        List<class_1799> stacks = new ArrayList<>();
        pools.forEach(pool -> pool.roll(random, stacks));
        return stacks;
    }
}
