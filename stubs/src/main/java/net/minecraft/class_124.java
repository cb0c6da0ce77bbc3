// Stand-in for Minecraft: ChatFormatting.
package net.minecraft;

public enum class_124 {
    field_1075, field_1078
}
