/*
 * Adds a saved bitmask of glowing pot sides to the decorated pot block entity, using the bits
 * CommonEvents assigns (1 front, 2 back, 4 right, 8 left). It is read after vanilla loading and
 * written after vanilla saving, under the same key that DecoratedPotBlockMixin puts into dropped
 * items.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_8172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8172.class)
public abstract class DecoratedPotBlockEntityMixin implements GlowingPotAccess {

    @Unique
    private int glowUp$glowingSides = 0;

    @Override
    public int glowUp$getGlowingPotSides() {
        return this.glowUp$glowingSides;
    }

    @Override
    public void glowUp$setGlowingPotSides(int sidesBitmask) {
        this.glowUp$glowingSides = sidesBitmask;
    }

    @Inject(method = "method_11014(Lnet/minecraft/class_11368;)V", at = @At("TAIL"))
    private void glowUp$load(class_11368 valueInput, CallbackInfo ci) {
        // A missing key loads as 0, so pots saved without it have no glowing side.
        this.glowUp$glowingSides = valueInput.method_71424("GlowUp_GlowingPot", 0);
    }

    @Inject(method = "method_11007(Lnet/minecraft/class_11372;)V", at = @At("TAIL"))
    private void glowUp$saveAdditional(class_11372 valueOutput, CallbackInfo ci) {
        // The mask is written even when zero, unlike the banner mask.
        valueOutput.method_71465("GlowUp_GlowingPot", this.glowUp$glowingSides);
    }
}
