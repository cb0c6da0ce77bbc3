/*
 * Holds the banner glow mask on the render state, which BannerRendererMixin copies from the block
 * entity; bit 0 is the base and pattern N is bit N+1.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingBannerAccess;

import net.minecraft.class_11949;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_11949.class)
public class BannerRenderStateMixin implements GlowingBannerAccess {
    @Unique
    public int glowUp$glowMask = 0;

    public boolean glowUp$isBaseGlowing() {
        return (this.glowUp$glowMask & 1) != 0;
    }

    public boolean glowUp$isPatternGlowing(int index) {
        // Shift binds looser than plus, so index 2 tests 1 << 3, mask value 8.
        return (this.glowUp$glowMask & 1 << index + 1) != 0;
    }

    public int glowUp$getGlowMask() {
        return this.glowUp$glowMask;
    }

    public void glowUp$setGlowMask(int mask) {
        this.glowUp$glowMask = mask;
    }
}
