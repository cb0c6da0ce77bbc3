/*
 * Throws potions at TestGame.GROUND and checks the TEMPORARY_LIGHT blocks left at ABOVE: light 12
 * for REVEALING (600 ticks) and REVEALING_LONG (1200 ticks), and 15 in a plus shape for
 * REVEALING_STRONG. Other tests cover water, the config gate, a potion that is not a revealing
 * one, and saving and reloading the light's block entity. Config is reset after each test, so a
 * gate turned off in one test does not carry into the next.
 */
package com.zalmemex.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.TestGame;
import com.zalmemex.blockentity.TemporaryLightBlockEntity;
import com.zalmemex.blocks.TemporaryLightBlock;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModPotions;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PotionEventsTest {
    /**
     * hit() strikes GROUND's class_2350.field_11036 face, and this neighbour of GROUND is where
     * every light is expected.
     */
    private static final class_2338 ABOVE = TestGame.GROUND.method_10093(class_2350.field_11036);

    @AfterEach
    void resetConfig() throws Exception {
        TestGame.resetConfig();
    }

    @Test
    void splashRevealingLeavesLightThatExpires() throws Exception {
        class_3218 level = TestGame.level();
        hit(level, ModPotions.REVEALING.get());
        assertLight(level, ABOVE, 12);
        // 599 ticks keep the light, and the 600th tick removes it.
        TestGame.tick(level, 599);
        assertLight(level, ABOVE, 12);
        level.tick();
        assertTrue(level.method_8320(ABOVE).method_27852(class_2246.field_10124));

        hit(level, ModPotions.REVEALING_LONG.get());
        TestGame.tick(level, 1199);
        assertLight(level, ABOVE, 12);
        level.tick();
        assertTrue(level.method_22347(ABOVE) && level.method_8321(ABOVE) == null);
    }

    @Test
    void strongRevealingLightsAPlusAndSkipsSolidBlocks() throws Exception {
        class_3218 level = TestGame.level();
        // STONE beside ABOVE must survive: the plus skips a filled position and lights only the
        // other three arms.
        level.method_8652(ABOVE.method_10095(), class_2246.STONE.method_9564(), 3);
        hit(level, ModPotions.REVEALING_STRONG.get());
        for (class_2338 pos : new class_2338[] {ABOVE, ABOVE.method_10072(), ABOVE.method_10078(), ABOVE.method_10067()}) {
            assertLight(level, pos, 15);
        }
        assertSame(class_2246.STONE, level.method_8320(ABOVE.method_10095()).method_26204());
    }

    @Test
    void lightIsWaterloggedInWaterAndNeedsTheGateAndARevealingPotion() throws Exception {
        class_3218 level = TestGame.level();
        level.method_8652(ABOVE, class_2246.WATER.method_9564(), 3);
        hit(level, ModPotions.REVEALING.get());
        assertTrue(level.method_8320(ABOVE).method_11654(TemporaryLightBlock.WATERLOGGED));
        // When a waterlogged light expires, it leaves water behind.
        TestGame.tick(level, 600);
        assertSame(class_2246.WATER, level.method_8320(ABOVE).method_26204());

        level = TestGame.level();
        hit(level, new class_1842("glowing", new class_1293(class_1294.field_5912, 600)));
        // With the gate off even REVEALING leaves nothing, so the check after it covers both
        // throws.
        TestGame.config("enableRevealingPotion", false);
        hit(level, ModPotions.REVEALING.get());
        assertTrue(level.method_22347(ABOVE));
    }

    @Test
    void savedLightKeepsItsExpiryAndOldLightsGetTheFallback() throws Exception {
        class_3218 level = TestGame.level();
        hit(level, ModPotions.REVEALING.get());
        class_2487 saved = level.method_8321(ABOVE).save();
        class_2680 state = level.method_8320(ABOVE);

        class_3218 loaded = new class_3218();
        loaded.method_8652(ABOVE, state, 3);
        load(loaded, state, saved);
        // In the fresh level the loaded light still expires at its 600th tick, just as if it had
        // never been saved.
        TestGame.tick(loaded, 599);
        assertLight(loaded, ABOVE, 12);
        loaded.tick();
        assertTrue(loaded.method_22347(ABOVE));

        // Loading the same tag again, 600 ticks later in this level, must remove the light at
        // once, so the tag holds an expiry in the level's time rather than a count that restarts
        // on load.
        loaded.method_8652(ABOVE, state, 3);
        load(loaded, state, saved);
        assertTrue(loaded.method_22347(ABOVE), "a light loaded after its expiry goes at once");

        // A tag with only TicksRemaining 40 does not keep its 40 ticks: the light survives 600
        // more ticks and goes on the tick after, which is the fallback lifetime.
        class_2487 old = new class_2487();
        old.method_71465("TicksRemaining", 40);
        loaded.method_8652(ABOVE, state, 3);
        load(loaded, state, old);
        loaded.method_64310(ABOVE, state.method_26204(), 1);
        TestGame.tick(loaded, 600);
        assertLight(loaded, ABOVE, 12);
        loaded.tick();
        assertTrue(loaded.method_22347(ABOVE));
    }

    /**
     * The tag is loaded before the block entity joins the level, and the caller must already have
     * placed the state at ABOVE.
     */
    private static void load(class_3218 level, class_2680 state, class_2487 tag) {
        TemporaryLightBlockEntity blockEntity = new TemporaryLightBlockEntity(ABOVE, state);
        blockEntity.load(tag);
        level.setBlockEntity(blockEntity);
    }

    /**
     * Stores the potion as a class_7923.field_41179 holder under class_9334.field_49651, then
     * calls method_7488 on the added class_1686 directly, so no flight ticks are needed.
     */
    private static void hit(class_3218 level, class_1842 potion) {
        class_1799 stack = new class_1799(class_1802.field_8436);
        stack.method_57379(class_9334.field_49651, new class_1844(class_7923.field_41179.method_47983(potion)));
        class_1686 thrown = new class_1686(level, stack);
        level.addEntity(thrown);
        thrown.method_7488(new class_3965(TestGame.GROUND, class_2350.field_11036));
    }

    /**
     * Checks the block and its emission together, so another block with the same light level still
     * fails.
     */
    private static void assertLight(class_3218 level, class_2338 pos, int light) {
        class_2680 state = level.method_8320(pos);
        assertSame(ModBlocks.TEMPORARY_LIGHT.get(), state.method_26204());
        assertEquals(light, state.getLightEmission());
    }
}
