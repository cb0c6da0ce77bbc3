// Stand-in for Minecraft: BannerBlockEntity; its patterns come from the placed item.
package net.minecraft;

public class class_2573 extends class_2586 {
    final class_1767 baseColor;
    class_9307 patterns = class_9307.EMPTY;

    public class_2573(class_2338 pos, class_2680 state) {
        super(class_2591.field_11905, pos, state);
        this.baseColor = ((class_2215) state.method_26204()).color;
    }

    @Override
    protected void method_11014(class_11368 input) {
        super.method_11014(input);
    }

    @Override
    protected void method_11007(class_11372 output) {
        // Patterns are not saved or loaded, unlike Minecraft's banner.
        super.method_11007(output);
    }

    @Override
    public void applyComponents(class_1799 stack) {
        class_9307 layers = stack.method_58694(class_9334.field_49619);
        this.patterns = layers == null ? class_9307.EMPTY : layers;
    }
}
