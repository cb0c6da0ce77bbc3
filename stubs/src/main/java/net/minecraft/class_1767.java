// Stand-in for Minecraft: DyeColor.
package net.minecraft;

public enum class_1767 {
    WHITE, RED, BLUE
}
