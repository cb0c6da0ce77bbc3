// Stand-in for Minecraft: ComponentContents.
package net.minecraft;

public interface class_7417 {
}
