/*
 * Places glow paste and follows its REVEALED property over ticks. It starts revealed at light 8,
 * becomes hidden when no player holding paste is near, and becomes revealed again once a nearby
 * player holds paste in either hand.
 */
package com.zalmemex.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.TestGame;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class GlowPasteTest {
    @Test
    void pasteStartsRevealedThenFollowsNearbyPlayersHoldingPaste() throws Exception {
        TestGame.start();
        class_3218 level = TestGame.level();
        class_1657 player = TestGame.player(level, new class_1799(ModItems.GLOW_PASTE_ITEM.get()));
        player.useItemOn(class_1268.MAIN_HAND, TestGame.GROUND, class_2350.field_11036);
        class_2338 pos = TestGame.GROUND.method_10093(class_2350.field_11036);
        assertSame(ModBlocks.GLOW_PASTE.get(), level.method_8320(pos).method_26204());
        // 8 is the default glowPasteLightLevel written on first start.
        assertEquals(8, level.method_8320(pos).getLightEmission());
        assertTrue(revealed(level, pos));

        TestGame.tick(level, 5);
        // The placing player still holds paste but stands at the origin, far from the paste at y
        // 65.
        assertFalse(revealed(level, pos), "the player holding paste is out of reach at the origin");

        // About nine blocks along x from the paste and holding another item, the player leaves the
        // paste hidden.
        player.setPos(9.5, 65, 0.5);
        player.setItemInHand(class_1268.MAIN_HAND, new class_1799(class_1802.field_8621));
        TestGame.tick(level, 5);
        assertFalse(revealed(level, pos));

        // Paste in the off hand is enough to reveal it again.
        player.setItemInHand(class_1268.OFF_HAND, new class_1799(ModItems.GLOW_PASTE_ITEM.get()));
        TestGame.tick(level, 5);
        assertTrue(revealed(level, pos));
    }

    private static boolean revealed(class_3218 level, class_2338 pos) {
        return level.method_8320(pos).method_11654(GlowPasteBlock.REVEALED);
    }
}
