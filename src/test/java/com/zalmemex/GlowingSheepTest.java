/*
 * Checks glow ink on sheep. Each sheep takes one ink however often it is used, and the flag
 * survives save and load. Only an inked sheep's wool is drawn full bright, no ink is used under
 * the ability flag, and nothing is inked once the gate is off. woolLight renders only the wool
 * layer with a known light and returns the light of the first submit.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalmemex.api.GlowInkSheepAccess;

import java.util.List;

import net.minecraft.class_10063;
import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_941;
import net.minecraft.class_994;

import org.junit.jupiter.api.Test;

class GlowingSheepTest {
    /**
     * A known light passed to the wool layer; a plain sheep's wool keeps it.
     */
    private static final int LIGHT = 0x300050;

    @Test
    void glowInkInksASheepOnceKeepsItSavedAndLightsItsWool() throws Exception {
        class_3218 level = TestGame.level();
        class_1799 ink = new class_1799(class_1802.field_28410, 3);
        class_1657 player = TestGame.player(level, ink);
        class_1472 sheep = new class_1472(level);
        // Both uses report success, but only the first one uses ink, so the count goes from 3 to
        // 2.
        assertEquals(class_1269.field_5812, player.interactOn(sheep, class_1268.MAIN_HAND));
        assertEquals(class_1269.field_5812, player.interactOn(sheep, class_1268.MAIN_HAND));
        assertEquals(List.of(true, 2), List.of(inked(sheep), ink.getCount()));

        // A fresh sheep loaded from the saved data keeps the flag. Its wool is drawn at 0xF000F0,
        // while the plain sheep's wool stays at LIGHT.
        class_1472 loaded = new class_1472(level);
        loaded.load(sheep.save());
        class_1472 plain = new class_1472(level);
        class_994 wool = new class_994();
        assertEquals(List.of(true, 0xF000F0, LIGHT), List.of(inked(loaded), woolLight(wool, loaded), woolLight(wool, plain)));

        // With the ability flag set, a new sheep is inked without using ink.
        player.method_31549().field_7477 = true;
        class_1472 other = new class_1472(level);
        player.interactOn(other, class_1268.MAIN_HAND);
        assertEquals(List.of(true, 2), List.of(inked(other), ink.getCount()));
        TestGame.config("enableGlowingSheep", false);
        // With the gate off, the interaction passes and the plain sheep stays uninked.
        assertEquals(class_1269.field_5811, player.interactOn(plain, class_1268.MAIN_HAND));
        assertEquals(false, inked(plain));
    }

    private static boolean inked(class_1472 sheep) {
        return ((GlowInkSheepAccess) sheep).glowUp$isGlowInked();
    }

    private static int woolLight(class_994 wool, class_1472 sheep) {
        class_10063 state = new class_10063();
        // The sheep renderer fills the render state from the entity, including the flag, before
        // the layer reads it.
        new class_941().method_62522(sheep, state, 0);
        class_11659 collector = new class_11659();
        wool.method_4198(new class_4587(), collector, LIGHT, state, 0, 0);
        return collector.submits.get(0).light();
    }
}
