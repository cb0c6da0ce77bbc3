// Stand-in for Minecraft: MultifaceBlock (its faces are not modelled).
package net.minecraft;

public class class_5778 extends class_2248 implements class_3737 {
    public class_5778(class_2251 properties) {
        super(properties);
    }
}
