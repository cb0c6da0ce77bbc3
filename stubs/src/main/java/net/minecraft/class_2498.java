// Stand-in for Minecraft: SoundType.
package net.minecraft;

public final class class_2498 {
    public static final class_2498 STONE = new class_2498();
    public static final class_2498 field_11545 = new class_2498();
}
