// Stand-in for Minecraft: MobEffectCategory.
package net.minecraft;

public enum class_4081 {
    field_18271, HARMFUL, NEUTRAL
}
