// Stand-in for Minecraft: Abilities.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
