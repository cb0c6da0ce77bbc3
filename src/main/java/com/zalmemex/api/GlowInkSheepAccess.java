package com.zalmemex.api;

/**
 * Glow-ink flag of a sheep entity or its render state.
 */
public interface GlowInkSheepAccess {
    boolean glowUp$isGlowInked();

    void glowUp$setGlowInked(boolean value);
}
