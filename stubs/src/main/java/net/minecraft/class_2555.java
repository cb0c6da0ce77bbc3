// Stand-in for Minecraft: WallTorchBlock.
package net.minecraft;

/**
 * Adds no facing property, unlike Minecraft's wall torch.
 */
public class class_2555 extends class_2527 {
    public class_2555(class_2400 flameParticle, class_2251 properties) {
        super(flameParticle, properties);
    }
}
