// Stand-in for Minecraft: TorchBlock.
package net.minecraft;

public class class_2527 extends class_2248 {
    public class_2527(class_2400 flameParticle, class_2251 properties) {
        super(properties);
    }
}
