// Stand-in for Minecraft: BlockPlaceContext; the block goes beside the clicked face unless the clicked block can be replaced.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 pos;

    public class_1750(class_1838 context) {
        super(context.player, context.hand, context.hit);
        class_2338 clicked = context.method_8037();
        this.pos = method_8045().method_8320(clicked).method_45474() ? clicked : clicked.method_10093(getClickedFace());
    }

    @Override
    public class_2338 method_8037() {
        return pos;
    }
}
