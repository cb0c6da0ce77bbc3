package com.zalmemex.api;

/**
 * Glowing sides of a decorated pot block entity or render state: bits 1 front, 2 back, 4 right, 8 left.
 */
public interface GlowingPotAccess {
    int glowUp$getGlowingPotSides();

    void glowUp$setGlowingPotSides(int sidesBitmask);
}
