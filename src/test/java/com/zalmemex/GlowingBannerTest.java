/*
 * Drives banner glow marking through the loom, the tooltip and the renderer. One test puts ink in
 * loom slot 2 and reads the marked result from slot 3. It then places the banner, round-trips its
 * block entity, and compares the light of each part before and after the gate is turned off. The
 * other test marks stacks directly with BannerGlowUtil and reads the tooltip styles. resetConfig
 * after each test restores the defaults, so the gate turned off here does not leak into later
 * tests.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.api.GlowingBannerAccess;
import com.zalmemex.util.BannerGlowUtil;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_11659;
import net.minecraft.class_11949;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1726;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2573;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_5250;
import net.minecraft.class_823;
import net.minecraft.class_9307;
import net.minecraft.class_9334;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GlowingBannerTest {
    /**
     * A fixed light handed to the renderer. Any part drawn at this value was left as it was, while
     * 0xF000F0 marks a glowing part.
     */
    private static final int LIGHT = 0x300050;

    @AfterEach
    void resetConfig() throws Exception {
        TestGame.resetConfig();
    }

    @Test
    void loomMarksBaseOrLastPatternAndTheMarkStaysOnThePlacedBanner() throws Exception {
        class_3218 level = TestGame.level();
        class_1657 player = TestGame.player(level, class_1799.field_8037);
        class_1726 loom = new class_1726();
        // Makes the loom the player's open menu before any slot is used.
        player.field_7512 = loom;
        class_1799 ink = new class_1799(class_1802.field_28410, 2);
        // Slot 2 must accept the ink while the banner gate is on; the same check fails at the end
        // once the gate is off.
        assertTrue(loom.method_7611(2).method_7680(ink));
        loom.method_7611(2).method_7673(ink);

        // A plain banner in slot 0 gets its base marked in the result, because it has no pattern
        // to mark.
        loom.method_7611(0).method_7673(new class_1799(class_1802.WHITE_BANNER));
        assertTrue(BannerGlowUtil.isBaseGlowing(loom.method_7611(3).method_7677()));
        // Taking the result uses one ink, so the count goes from 2 to 1, and slot 3 is left empty.
        loom.method_7611(3).method_7667(player, loom.method_7611(3).method_7677());
        assertEquals(1, ink.getCount());
        assertTrue(loom.method_7611(3).method_7677().method_7960());

        // With two patterns, only the last one (index 1) is marked; the base and pattern 0 stay
        // unmarked.
        loom.method_7611(0).method_7673(banner("stripe_bottom", "flower"));
        class_1799 marked = loom.method_7611(3).method_7677();
        assertEquals(List.of(false, false, true), List.of(BannerGlowUtil.isBaseGlowing(marked),
                BannerGlowUtil.isPatternGlowing(marked, 0), BannerGlowUtil.isPatternGlowing(marked, 1)));
        // A banner whose last pattern already glows produces no result when it is put back in slot
        // 0.
        loom.method_7611(0).method_7673(marked);
        assertTrue(loom.method_7611(3).method_7677().method_7960());

        // Placing the stack copies the mark onto the block entity. Saving it and loading it into a
        // fresh one gives mask 4, which is bit 2, meaning pattern 1 under the bit N+1 rule.
        player.setItemInHand(class_1268.MAIN_HAND, marked);
        player.useItemOn(class_1268.MAIN_HAND, TestGame.GROUND, class_2350.field_11036);
        class_2338 pos = TestGame.GROUND.method_10093(class_2350.field_11036);
        class_2573 placed = (class_2573) level.method_8321(pos);
        class_2573 loaded = new class_2573(pos, level.method_8320(pos));
        loaded.load(placed.save());
        assertEquals(4, ((GlowingBannerAccess) loaded).glowUp$getGlowMask());

        // Of the three submitted parts only the last is drawn at 0xF000F0 (15728880). With the
        // gate off it drops back to LIGHT, even though the mask is still stored.
        assertEquals(List.of(LIGHT, LIGHT, 15728880), lights(placed));
        TestGame.config("enableGlowingBanners", false);
        assertEquals(List.of(LIGHT, LIGHT, LIGHT), lights(placed));
        // With the gate off the loom also refuses ink in slot 2.
        assertFalse(loom.method_7611(2).method_7680(ink));
    }

    @Test
    void tooltipRecoloursTheGlowingNameOrPatternLine() {
        TestGame.start();
        class_1799 base = new class_1799(class_1802.WHITE_BANNER);
        // A marked plain banner has one tooltip line, and that line takes the glow style.
        BannerGlowUtil.markBaseGlowing(base);
        assertEquals(Arrays.asList(class_124.field_1075), styles(base));

        class_1799 patterned = banner("stripe_bottom", "flower");
        BannerGlowUtil.markLastPatternGlowing(patterned);
        // Only the third line, for the last pattern, is recoloured. Arrays.asList is used because
        // List.of rejects the null styles of the other two lines.
        assertEquals(Arrays.asList(null, null, class_124.field_1075), styles(patterned));
    }

    private static class_1799 banner(String... patterns) {
        class_1799 banner = new class_1799(class_1802.WHITE_BANNER);
        banner.method_57379(class_9334.field_49619, new class_9307(Arrays.stream(patterns)
                .map(pattern -> new class_9307.class_9308(class_2960.method_60654(pattern), class_1767.RED)).toList()));
        return banner;
    }

    /**
     * Extracts a render state from the banner, then sets lightCoords to LIGHT so every part starts
     * from the same known light. The returned list holds one light per submitted part, in submit
     * order.
     */
    private static List<Integer> lights(class_2573 banner) {
        class_823 renderer = new class_823();
        class_11949 state = new class_11949();
        renderer.method_74337(banner, state, 0, null, null);
        state.lightCoords = LIGHT;
        class_11659 collector = new class_11659();
        renderer.method_3546(state, new class_4587(), collector, null);
        return collector.submits.stream().map(class_11659.Submit::light).toList();
    }

    private static List<class_124> styles(class_1799 banner) {
        // Builds the tooltip with null context and reads each line's style; each line is cast to
        // reach getStyle.
        return banner.method_7950(null, null, null).stream().map(line -> ((class_5250) line).getStyle()).toList();
    }
}
