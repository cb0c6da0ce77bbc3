// Stand-in for Minecraft: AirBlock.
package net.minecraft;

public class class_2189 extends class_2248 {
    public class_2189(class_2251 properties) {
        super(properties);
    }
}
