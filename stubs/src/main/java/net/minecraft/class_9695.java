// Stand-in for Minecraft: RecipeInput.
package net.minecraft;

public interface class_9695 {
}
