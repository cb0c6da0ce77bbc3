// Stand-in for Minecraft: VertexConsumer; it takes whole model parts with their light.
package net.minecraft;

public interface class_4588 {
    void addPart(class_630 part, int light);
}
