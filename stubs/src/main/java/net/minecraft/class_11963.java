// Stand-in for Minecraft: DecoratedPotRenderState.
package net.minecraft;

public class class_11963 {
    public class_8526 decorations = class_8526.EMPTY;
    public class_2350 direction = class_2350.field_11043;
    public int lightCoords;
}
