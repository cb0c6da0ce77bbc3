/*
 * Rolls built-in chest loot tables and counts GLOW_TRIM_TEMPLATE stacks to check which tables get
 * the template under the loot settings set through TestGame.config. With a chance of 1.0, a listed
 * table yields 20 in templates(), one per roll. A count of 0 shows a table left out of the list, a
 * zero chance or the trim gate turned off.
 */
package com.zalmemex.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalmemex.TestGame;
import com.zalmemex.registry.ModItems;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_52;

import org.junit.jupiter.api.Test;

class LootTableEventsTest {
    private static final String SHIPWRECK = "minecraft:chests/shipwreck_treasure";
    private static final String DUNGEON = "minecraft:chests/simple_dungeon";

    @Test
    void listedChestTablesGetTheTemplateAtTheConfiguredChance() throws Exception {
        TestGame.config("glowTrimLootChance", 1.0);
        assertEquals(20, templates(SHIPWRECK));
        assertEquals(0, templates(DUNGEON));
        // Setting the list to DUNGEON alone makes that table eligible.
        TestGame.config("glowTrimLootTables", List.of(DUNGEON));
        assertEquals(20, templates(DUNGEON));

        TestGame.config("glowTrimLootChance", 0.0);
        assertEquals(0, templates(DUNGEON));
        TestGame.config("glowTrimLootChance", 1.0);
        TestGame.config("enableGlowingArmorTrims", false);
        assertEquals(0, templates(DUNGEON));
    }

    /** Template stacks from 20 rolls of the table, loaded as the game loads it. */
    private static long templates(String table) {
        class_52 loot = class_52.loadBuiltIn(class_2960.method_60654(table));
        // A fixed seed makes the 20 rolls come out the same on every run.
        Random random = new Random(7);
        long count = 0;
        for (int i = 0; i < 20; i++) {
            count += loot.roll(random).stream().filter(stack -> stack.method_31574(ModItems.GLOW_TRIM_TEMPLATE.get())).count();
        }
        return count;
    }
}
