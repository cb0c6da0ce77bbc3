/*
 * Places glow torches on the top and on a side of GROUND. It checks that the standing and wall
 * blocks appear, that both torches are used, and that their light follows glowTorchLightLevel and
 * the gate. The same block states are read again after each config change, so the emission is
 * computed on every query rather than fixed at placement.
 */
package com.zalmemex.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.TestGame;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class GlowTorchTest {
    @Test
    void torchStandsOnTopsHangsOnSidesAndGlowsAtTheConfiguredLevel() throws Exception {
        TestGame.start();
        class_3218 level = TestGame.level();
        class_1657 player = TestGame.player(level, new class_1799(ModItems.GLOW_TORCH_ITEM.get(), 2));
        player.useItemOn(class_1268.MAIN_HAND, TestGame.GROUND, class_2350.field_11036);
        // Using the side face places the wall variant on the neighbouring block, which is read
        // back through GROUND.method_10095().
        player.useItemOn(class_1268.MAIN_HAND, TestGame.GROUND, class_2350.field_11043);

        class_2680 standing = level.method_8320(TestGame.GROUND.method_10093(class_2350.field_11036));
        class_2680 wall = level.method_8320(TestGame.GROUND.method_10095());
        assertSame(ModBlocks.GLOW_TORCH.get(), standing.method_26204());
        assertSame(ModBlocks.GLOW_TORCH_WALL.get(), wall.method_26204());
        assertTrue(player.method_6047().method_7960());
        // 15 is the default level.
        assertEquals(15, standing.getLightEmission());
        assertEquals(15, wall.getLightEmission());

        // Setting the level to 6, or turning the gate off (0), changes the light of states that
        // are already placed.
        TestGame.config("glowTorchLightLevel", 6);
        assertEquals(6, standing.getLightEmission());
        assertEquals(6, wall.getLightEmission());
        TestGame.config("enableGlowTorch", false);
        assertEquals(0, standing.getLightEmission());
        assertEquals(0, wall.getLightEmission());
    }
}
