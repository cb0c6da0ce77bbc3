// Stand-in for Minecraft: BannerBlock, standing or on a wall, of one base colour.
package net.minecraft;

public class class_2215 extends class_2248 implements class_2343 {
    final class_1767 color;

    public class_2215(class_1767 color, class_2251 properties) {
        super(properties);
        this.color = color;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2573(pos, state);
    }
}
