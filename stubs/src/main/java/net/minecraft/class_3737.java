// Stand-in for Minecraft: SimpleWaterloggedBlock.
package net.minecraft;

public interface class_3737 {
}
