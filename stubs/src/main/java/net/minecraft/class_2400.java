// Stand-in for Minecraft: SimpleParticleType.
package net.minecraft;

public final class class_2400 {
}
