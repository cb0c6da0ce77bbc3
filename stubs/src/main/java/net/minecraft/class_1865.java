// Stand-in for Minecraft: RecipeSerializer (recipes are only read here, never sent).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T extends class_1860<?>> {
    MapCodec<T> method_53736();
}
