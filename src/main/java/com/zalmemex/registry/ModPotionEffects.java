/*
 * Collects the mod's mob effects in a deferred register under the glow_up namespace and hands them
 * to the game when init runs.
 */
package com.zalmemex.registry;

import com.zalmemex.effects.RevealingPotionEffect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1291;
import net.minecraft.class_7924;

public class ModPotionEffects {

    public static final DeferredRegister<class_1291> MOB_EFFECTS =
            DeferredRegister.create("glow_up", class_7924.field_41208);

    /**
     * The supplier resolves only after MOB_EFFECTS.register() has run, so code must not read it
     * during class loading.
     */
    public static final RegistrySupplier<class_1291> REVEALING =
            MOB_EFFECTS.register("revealing", RevealingPotionEffect::new);

    /**
     * Call once during setup, before ModPotions, whose suppliers read REVEALING.
     */
    public static void init() {
        MOB_EFFECTS.register();
    }
}
