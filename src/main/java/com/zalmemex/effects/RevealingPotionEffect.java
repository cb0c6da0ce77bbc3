package com.zalmemex.effects;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

/**
 * Status effect whose tick renews a short glowing effect on the holder for as long as it stays
 * active.
 */
public class RevealingPotionEffect extends class_1291 {
    public RevealingPotionEffect() {
        // Category: class_4081 (BENEFICIAL, HARMFUL, NEUTRAL)
        super(class_4081.field_18271, 65535);
    }

    @Override
    public boolean method_5572(class_3218 level, class_1309 entity, int amplifier) {
        // Ticking function: keeps the affected entity glowing while the effect lasts
        entity.method_6092(new class_1293(class_1294.field_5912, 20, 0, false, false));
        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // True for every duration and amplifier, so the tick above runs on every tick.
        return true;
    }
}
