// Stand-in for Minecraft: DyeItem.
package net.minecraft;

public class class_1769 extends class_1792 {
    final class_1767 color;

    public class_1769(class_1767 color, class_1793 properties) {
        super(properties);
        this.color = color;
    }
}
