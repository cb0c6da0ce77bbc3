// Stand-in for Minecraft: Material, a texture in an atlas.
package net.minecraft;

public record class_4730(class_2960 texture) {
}
