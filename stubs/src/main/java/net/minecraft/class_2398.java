// Stand-in for Minecraft: ParticleTypes.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11240 = new class_2400();
}
