// Stand-in for Minecraft: Holder, a reference to a registry entry.
package net.minecraft;

public record class_6880<T>(T value) {
}
