/*
 * Checks that the REVEALING effect on a sheep makes the level's tick add the class_1294.field_5912
 * effect, and that this second effect outlasts REVEALING itself.
 */
package com.zalmemex.effects;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.zalmemex.TestGame;
import com.zalmemex.registry.ModPotionEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1472;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class RevealingPotionEffectTest {
    @Test
    void bearerGlowsWhileRevealingLasts() throws Exception {
        TestGame.start();
        class_3218 level = new class_3218();
        class_1472 sheep = new class_1472(level);
        level.addEntity(sheep);
        class_6880<class_1291> revealing = class_7923.field_41174.method_47983(ModPotionEffects.REVEALING.get());
        sheep.method_6092(new class_1293(revealing, 3));

        level.tick();
        assertNotNull(sheep.getEffect(class_1294.field_5912));
        // With the tick above, these make three ticks, matching the 3 given when the effect was
        // added, so REVEALING must be gone by now while the other effect stays.
        TestGame.tick(level, 2);
        assertNull(sheep.getEffect(revealing));
        assertNotNull(sheep.getEffect(class_1294.field_5912));
    }
}
