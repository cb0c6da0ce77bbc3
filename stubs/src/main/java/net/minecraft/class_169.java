// Stand-in for Minecraft: ContextKey.
package net.minecraft;

public final class class_169<T> {
}
