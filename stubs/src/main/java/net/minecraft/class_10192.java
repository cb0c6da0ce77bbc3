// Stand-in for Minecraft: Equippable.
package net.minecraft;

public record class_10192(class_1304 comp_3174) {
}
