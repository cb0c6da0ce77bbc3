// Stand-in for Minecraft: TextureAtlasSprite.
package net.minecraft;

public class class_1058 {
}
