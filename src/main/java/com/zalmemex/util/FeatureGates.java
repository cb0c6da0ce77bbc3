package com.zalmemex.util;

import com.zalmemex.config.GlowUpConfig;

/**
 * Reads GlowUpConfig.get() on every call, so each gate follows the config after a reload.
 */
public final class FeatureGates {
    /**
     * No instances are needed; every gate is a static read of the current config.
     */
    private FeatureGates() {
    }

    public static boolean glowTorch() {
        return GlowUpConfig.get().enableGlowTorch;
    }

    public static boolean glowPaste() {
        return GlowUpConfig.get().enableGlowPaste;
    }

    public static boolean glowingArmorTrims() {
        return GlowUpConfig.get().enableGlowingArmorTrims;
    }

    public static boolean echoArmorTrims() {
        return GlowUpConfig.get().enableEchoArmorTrims;
    }

    /**
     * Unlike the other members this returns a tuning value, not an on/off gate. The config keeps
     * it between 0.001 and 0.5 when it loads.
     */
    public static double echoTrimPulseFrequency() {
        return GlowUpConfig.get().echoTrimPulseFrequency;
    }

    public static boolean revealingPotion() {
        return GlowUpConfig.get().enableRevealingPotion;
    }

    public static boolean glowingBanners() {
        return GlowUpConfig.get().enableGlowingBanners;
    }

    public static boolean glowingDecoratedPots() {
        return GlowUpConfig.get().enableGlowingDecoratedPots;
    }

    public static boolean glowingSheep() {
        return GlowUpConfig.get().enableGlowingSheep;
    }
}
