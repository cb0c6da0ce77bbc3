// Stand-in for Minecraft: MaterialSet.
package net.minecraft;

public interface class_11701 {
}
