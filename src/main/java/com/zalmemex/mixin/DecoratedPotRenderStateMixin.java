/*
 * Gives the pot render state a side bitmask with the same layout as the pot block entity (1 front,
 * 2 back, 4 right, 8 left); the getter returns exactly what the setter stored.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;

import net.minecraft.class_11963;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_11963.class)
public class DecoratedPotRenderStateMixin implements GlowingPotAccess {
    @Unique
    public int glowUp$glowSides = 0;

    @Override
    public int glowUp$getGlowingPotSides() {
        return this.glowUp$glowSides;
    }

    @Override
    public void glowUp$setGlowingPotSides(int sidesBitmask) {
        this.glowUp$glowSides = sidesBitmask;
    }
}
