// Stand-in for Minecraft: LightTexture.
package net.minecraft;

public final class class_765 {
    public static int method_23687(int blockLight, int skyLight) {
        return blockLight << 4 | skyLight << 20;
    }
}
