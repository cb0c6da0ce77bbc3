// Stand-in for Minecraft: Vec3.
package net.minecraft;

public class class_243 {
}
