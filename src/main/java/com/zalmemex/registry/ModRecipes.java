/*
 * Registers the serializers that GlowTrimSmithingRecipe and EchoTrimSmithingRecipe return from
 * method_8119, each built by its serializer's no-argument constructor.
 */
package com.zalmemex.registry;

import com.zalmemex.recipes.EchoTrimSmithingRecipeSerializer;
import com.zalmemex.recipes.GlowTrimSmithingRecipeSerializer;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1865;
import net.minecraft.class_3956;
import net.minecraft.class_7924;

/**
 * Central registration point for all mod recipes and recipe serializers.
 *
 * Registered here:
 * - Glow Trim Smithing recipe serializer
 * - Echo Trim Smithing recipe serializer
 */
public class ModRecipes {

    public static final DeferredRegister<class_1865<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create("glow_up", class_7924.field_41216);

    public static final DeferredRegister<class_3956<?>> RECIPE_TYPES =
            DeferredRegister.create("glow_up", class_7924.field_41217);

    /**
     * Registered as class_1865<?>, which is why the recipe classes cast it raw; the ids are
     * glow_up:glow_trim_smithing and glow_up:echo_trim_smithing.
     */
    public static final RegistrySupplier<class_1865<?>> GLOW_TRIM_SMITHING_SERIALIZER =
            RECIPE_SERIALIZERS.register("glow_trim_smithing", GlowTrimSmithingRecipeSerializer::new);

    public static final RegistrySupplier<class_1865<?>> ECHO_TRIM_SMITHING_SERIALIZER =
            RECIPE_SERIALIZERS.register("echo_trim_smithing", EchoTrimSmithingRecipeSerializer::new);

    /**
     * Registers both deferred registers. The recipes' method_8119 reads the serializers through
     * get(), so this has to have run first.
     */
    public static void init() {
        RECIPE_SERIALIZERS.register();
        RECIPE_TYPES.register();
    }
}
