package com.zalmemex.mixin;

import com.zalmemex.api.GlowingBannerAccess;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2573;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects glow mask tracking into BannerBlockEntity.
 *
 * The world-side counterpart: stores which layers (base=bit 0, pattern N=bit N+1) should glow,
 * and persists the mask to NBT so glow data survives chunk unload / world save. The mask is
 * copied onto the banner render state by BannerRendererMixin during extraction and read
 * there at render time.
 */
@Mixin(class_2573.class)
public abstract class BannerBlockEntityMixin implements GlowingBannerAccess {

    /**
     * Bit 0 is the base and bit N+1 is pattern N, e.g. 5 makes the base and pattern 1 glow.
     */
    @Unique
    private int glowUp$glowMask = 0;

    @Override
    public boolean glowUp$isBaseGlowing() {
        return (glowUp$glowMask & 1) != 0;
    }

    @Override
    public boolean glowUp$isPatternGlowing(int patternIndex) {
        // Valid for patternIndex 0 to 30. Java masks int shift distances to 5 bits, so index 31
        // would shift by 0 and read the base bit.
        return (glowUp$glowMask & (1 << (patternIndex + 1))) != 0;
    }

    @Override
    public int glowUp$getGlowMask() {
        return glowUp$glowMask;
    }

    @Override
    public void glowUp$setGlowMask(int mask) {
        this.glowUp$glowMask = mask;
    }

    /**
     * Read the glow mask from storage-input NBT (called when chunk/world loads).
     * Uses default value 0 (no glow) if the key is absent.
     */
    @Inject(method = "method_11014(Lnet/minecraft/class_11368;)V", at = @At("TAIL"))
    private void glowUp$loadGlowData(class_11368 input, CallbackInfo ci) {
        // An absent key reads as 0, so banners saved without glow data load unlit.
        glowUp$glowMask = input.method_71424("GlowUpGlowMask", 0);
    }

    /**
     * Persist the glow mask to storage-output NBT (called when chunk/world saves).
     * Only written when non-zero so vanilla banner NBT is unchanged for non-glowing banners.
     */
    @Inject(method = "method_11007(Lnet/minecraft/class_11372;)V", at = @At("TAIL"))
    private void glowUp$saveGlowData(class_11372 output, CallbackInfo ci) {
        if (glowUp$glowMask != 0) {
            output.method_71465("GlowUpGlowMask", glowUp$glowMask);
        }
    }
}
