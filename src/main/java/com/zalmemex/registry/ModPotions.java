/*
 * Registers three revealing potions that all wrap the effect from ModPotionEffects.REVEALING and
 * differ only in duration and amplifier. Each potion's name matches its registry id, and
 * ModCreativeTabs turns each one into potion, splash, lingering and arrow stacks.
 */
package com.zalmemex.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1293;
import net.minecraft.class_1842;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModPotions {

    /**
     * Potions go in the potion registry under the glow_up namespace.
     */
    public static final DeferredRegister<class_1842> POTIONS =
            DeferredRegister.create("glow_up", class_7924.field_41215);

    // Base duration: 600 ticks = 30 seconds
    public static final RegistrySupplier<class_1842> REVEALING = POTIONS.register("revealing", () ->
            new class_1842("revealing", new class_1293(
                    class_7923.field_41174.method_47983(ModPotionEffects.REVEALING.get()),
                    600
            ))
    );

    // Extended duration: 1200 ticks = 60 seconds
    public static final RegistrySupplier<class_1842> REVEALING_LONG = POTIONS.register("revealing_long", () ->
            new class_1842("revealing_long", new class_1293(
                    class_7923.field_41174.method_47983(ModPotionEffects.REVEALING.get()),
                    1200
            ))
    );

    // Strong version: amplifier 1 (level 2), same duration as the base potion
    public static final RegistrySupplier<class_1842> REVEALING_STRONG = POTIONS.register("revealing_strong", () ->
            new class_1842("revealing_strong", new class_1293(
                    class_7923.field_41174.method_47983(ModPotionEffects.REVEALING.get()),
                    600,
                    1
            ))
    );

    /**
     * Each supplier calls get() on ModPotionEffects.REVEALING, so the effect register must already
     * be registered when these potions are created.
     */
    public static void init() {
        POTIONS.register();
    }
}
