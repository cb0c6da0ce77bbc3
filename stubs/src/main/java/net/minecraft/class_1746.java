// Stand-in for Minecraft: BannerItem.
package net.minecraft;

public class class_1746 extends class_1827 {
    public class_1746(class_2248 block, class_2248 wallBlock, class_1793 properties) {
        super(block, wallBlock, class_2350.field_11033, properties);
    }
}
