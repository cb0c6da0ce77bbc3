// Stand-in for Minecraft: SheepRenderState.
package net.minecraft;

public class class_10063 {
}
