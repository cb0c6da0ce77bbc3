/*
 * Renders a trimmed chestplate through the armor layer and reads the light of each submitted part.
 * The armor piece stays at LIGHT. The trim is at LIGHT when unflagged, at full bright when flagged
 * glowing, and at a level that moves with game time when flagged echo. Config changes are picked
 * up on the next render, and turning both gates off returns the trim to LIGHT.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalmemex.util.NBTUtil;

import java.util.List;

import net.minecraft.class_10186;
import net.minecraft.class_10197;
import net.minecraft.class_11659;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_765;

import org.junit.jupiter.api.Test;

class TrimRenderingTest {
    /**
     * A fixed packed light passed to the layer.
     */
    private static final int LIGHT = class_765.method_23687(3, 5);

    @Test
    void glowingTrimsDrawFullBrightAndEchoTrimsPulseWithGameTime() throws Exception {
        TestGame.start();
        class_638 level = new class_638();
        // Installs this client level on the client so the echo pulse has a game time to follow,
        // which the ticks below advance.
        class_310.method_1551().field_1687 = level;
        assertEquals(List.of(LIGHT, LIGHT), lights(armor(null)));
        assertEquals(List.of(LIGHT, 0xF000F0), lights(armor("GlowUp_GlowingTrim")));

        class_1799 echo = armor("GlowUp_EchoTrim");
        // On a fresh level the echo trim is drawn at packed (9, 9), while the armor part stays at
        // LIGHT.
        assertEquals(List.of(LIGHT, class_765.method_23687(9, 9)), lights(echo));
        for (int i = 0; i < 22; i++) {
            level.tick();
        }
        // After 22 ticks the echo trim reads (14, 14). Setting the frequency to 0.5 at the same
        // game time gives (4, 4), so the frequency is read on every render.
        assertEquals(class_765.method_23687(14, 14), lights(echo).get(1));
        TestGame.config("echoTrimPulseFrequency", 0.5);
        assertEquals(class_765.method_23687(4, 4), lights(echo).get(1));

        TestGame.config("enableGlowingArmorTrims", false);
        TestGame.config("enableEchoArmorTrims", false);
        assertEquals(List.of(LIGHT, LIGHT), lights(armor("GlowUp_GlowingTrim")));
        assertEquals(List.of(LIGHT, LIGHT), lights(echo));
    }

    private static class_1799 armor(String flag) {
        class_1799 armor = TestGame.trimmedArmor();
        if (flag != null) {
            // The named flag is set on the stack through NBTUtil; a null flag leaves the trim
            // unflagged.
            NBTUtil.setGlowing(armor, flag, true);
        }
        return armor;
    }

    private static List<Integer> lights(class_1799 armor) {
        class_11659 collector = new class_11659();
        new class_10197().method_64078(class_10186.class_10190.HUMANOID, null, new class_3879<>(), null, armor,
                new class_4587(), collector, LIGHT, null, 0, 0);
        return collector.submits.stream().map(class_11659.Submit::light).toList();
    }
}
