/*
 * Checks glow ink on decorated pots from start to finish. The first test covers which faces accept
 * ink, how much ink is used, the ability flag that saves ink, and the gate. The second test checks
 * that a glowing side survives save and load, breaking and replacing, and is drawn full bright.
 * placePot removes whatever stands above GROUND and places a fresh pot from an item, so each call
 * starts with no glowing sides. sides reads the mask straight from the block entity at POT.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalmemex.api.GlowingPotAccess;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_11580;
import net.minecraft.class_11659;
import net.minecraft.class_11963;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_8172;
import net.minecraft.class_8188;
import net.minecraft.class_8526;
import net.minecraft.class_9334;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GlowingPotTest {
    /**
     * The block directly above GROUND, where placePot puts each pot.
     */
    private static final class_2338 POT = TestGame.GROUND.method_10093(class_2350.field_11036);
    /**
     * A fixed light handed to the renderer, so that only parts raised to 0xF000F0 stand out.
     */
    private static final int LIGHT = 0x300050;

    @AfterEach
    void resetConfig() throws Exception {
        TestGame.resetConfig();
    }

    @Test
    void glowInkLightsADecoratedSideOnce() throws Exception {
        class_3218 level = TestGame.level();
        class_1657 player = placePot(level);
        class_1799 ink = new class_1799(class_1802.field_28410, 3);
        player.setItemInHand(class_1268.MAIN_HAND, ink);

        // Ink on the sherd-decorated front succeeds, sets bit 1 (front) and uses one ink, so the
        // count goes from 3 to 2.
        assertEquals(class_1269.field_5812, player.useItemOn(class_1268.MAIN_HAND, POT, class_2350.field_11035));
        assertEquals(List.of(1, 2), List.of(sides(level), ink.getCount()));
        // Using the same face again, and using two other faces, all pass without changing the mask
        // or the ink count.
        for (class_2350 face : new class_2350[] {class_2350.field_11035, class_2350.field_11043, class_2350.field_11036}) {
            assertEquals(class_1269.field_5811, player.useItemOn(class_1268.MAIN_HAND, POT, face));
        }
        assertEquals(List.of(1, 2), List.of(sides(level), ink.getCount()));

        // With this ability flag set, the front of a fresh pot is inked but no ink is used, so the
        // count stays at 2.
        player.method_31549().field_7477 = true;
        placePot(level);
        player.useItemOn(class_1268.MAIN_HAND, POT, class_2350.field_11035);
        assertEquals(List.of(1, 2), List.of(sides(level), ink.getCount()));

        // Once the gate is off, ink on a fresh pot passes and the mask stays at 0.
        TestGame.config("enableGlowingDecoratedPots", false);
        placePot(level);
        assertEquals(class_1269.field_5811, player.useItemOn(class_1268.MAIN_HAND, POT, class_2350.field_11035));
        assertEquals(0, sides(level));
    }

    @Test
    void glowingSideIsSavedDroppedAndDrawnFullBright() {
        class_3218 level = TestGame.level();
        placePot(level);
        ((GlowingPotAccess) level.method_8321(POT)).glowUp$setGlowingPotSides(1);
        // Saving and loading into a new block entity keeps mask 1.
        class_8172 loaded = new class_8172(POT, level.method_8320(POT));
        loaded.load(level.method_8321(POT).save());
        assertEquals(1, ((GlowingPotAccess) loaded).glowUp$getGlowingPotSides());

        // Breaking the pot drops an item whose data component carries GlowUp_GlowingPot = 1.
        List<class_1799> drops = level.breakBlock(POT);
        class_11580<?> data = drops.get(0).method_58694(class_9334.field_49611);
        assertEquals(Optional.of(1), data.method_72539().method_10550("GlowUp_GlowingPot"));
        // A new player places the dropped item back on GROUND, and the new block entity reads the
        // mask from the item.
        TestGame.player(level, drops.get(0)).useItemOn(class_1268.MAIN_HAND, TestGame.GROUND, class_2350.field_11036);
        assertEquals(1, sides(level));

        class_8188 renderer = new class_8188();
        class_11963 state = new class_11963();
        renderer.method_74373((class_8172) level.method_8321(POT), state, 0, null, null);
        // LIGHT is set after extraction, so any part the glow leaves untouched reports it.
        state.lightCoords = LIGHT;
        class_11659 collector = new class_11659();
        renderer.method_49344(state, new class_4587(), collector, null);
        // Of the 8 submitted parts, only the front sherd, drawn with the mod's own pattern
        // texture, comes out at 0xF000F0.
        List<String> bright = collector.submits.stream().filter(submit -> submit.light() == 0xF000F0)
                .map(submit -> submit.part() + " " + submit.texture()).toList();
        assertEquals(List.of("front glow_up:textures/entity/decorated_pot/angler_pottery_pattern.png"), bright);
        assertEquals(8, collector.submits.size());
    }

    /** A pot facing north with an angler sherd on its front, placed on GROUND by a new player. */
    private static class_1657 placePot(class_3218 level) {
        class_1799 pot = new class_1799(class_1802.field_42699);
        pot.method_57379(class_9334.POT_DECORATIONS, new class_8526(Optional.empty(), Optional.empty(), Optional.empty(),
                Optional.of(class_1802.ANGLER_POTTERY_SHERD)));
        // Removing the block first lets each call place a new pot at the same position.
        level.method_8650(POT, false);
        class_1657 player = TestGame.player(level, pot);
        player.useItemOn(class_1268.MAIN_HAND, TestGame.GROUND, class_2350.field_11036);
        return player;
    }

    private static int sides(class_3218 level) {
        return ((GlowingPotAccess) level.method_8321(POT)).glowUp$getGlowingPotSides();
    }
}
