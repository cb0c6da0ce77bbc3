// Stand-in for Minecraft: BannerRenderState.
package net.minecraft;

public class class_11949 {
    public class_1767 baseColor = class_1767.WHITE;
    public class_9307 patterns = class_9307.EMPTY;
    public int lightCoords;
}
