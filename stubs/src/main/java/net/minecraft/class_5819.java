// Stand-in for Minecraft: RandomSource.
package net.minecraft;

public interface class_5819 {
}
