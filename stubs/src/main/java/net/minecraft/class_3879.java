// Stand-in for Minecraft: Model.
package net.minecraft;

public class class_3879<S> {
}
