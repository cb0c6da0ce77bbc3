package com.zalmemex.api;

/**
 * Glow mask of a banner block entity or render state: bit 0 is the base, bit N+1 is pattern N.
 */
public interface GlowingBannerAccess {
    boolean glowUp$isBaseGlowing();

    boolean glowUp$isPatternGlowing(int patternIndex);

    int glowUp$getGlowMask();

    void glowUp$setGlowMask(int mask);
}
