// Stand-in for Minecraft: ArmorTrim.
package net.minecraft;

public record class_8053(class_2960 material, class_2960 pattern) {
}
