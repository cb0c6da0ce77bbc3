/*
 * Decodes an echo trim smithing recipe from three required ingredient fields, named template, base
 * and addition, and passes them to the record constructor in that order. Encoding reads the same
 * three fields back through the record's accessors.
 */
package com.zalmemex.recipes;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1856;
import net.minecraft.class_1865;

/**
 * Reads an echo trim smithing recipe from its template, base and addition ingredients.
 */
public class EchoTrimSmithingRecipeSerializer implements class_1865<EchoTrimSmithingRecipe> {
    /**
     * Each fieldOf entry is required, so JSON that lacks any of the three keys fails to decode.
     * The order of the group must match the constructor's parameters.
     */
    private static final MapCodec<EchoTrimSmithingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_1856.field_46095.fieldOf("template").forGetter(EchoTrimSmithingRecipe::template),
            class_1856.field_46095.fieldOf("base").forGetter(EchoTrimSmithingRecipe::base),
            class_1856.field_46095.fieldOf("addition").forGetter(EchoTrimSmithingRecipe::addition)
    ).apply(instance, EchoTrimSmithingRecipe::new));

    @Override
    public MapCodec<EchoTrimSmithingRecipe> method_53736() {
        // Returns the one shared codec for every recipe of this type.
        return CODEC;
    }
}
