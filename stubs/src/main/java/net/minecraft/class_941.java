// Stand-in for Minecraft: SheepRenderer (the state's head, wool colour and shearing are not modelled).
package net.minecraft;

public class class_941 {
    public void method_62522(class_1472 sheep, class_10063 state, float partialTick) {
    }
}
