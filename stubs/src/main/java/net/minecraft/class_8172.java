// Stand-in for Minecraft: DecoratedPotBlockEntity; its sherds come from the placed item.
package net.minecraft;

public class class_8172 extends class_2586 {
    private class_8526 decorations = class_8526.EMPTY;

    public class_8172(class_2338 pos, class_2680 state) {
        super(class_2591.field_42781, pos, state);
    }

    public class_2350 method_49204() {
        return method_11010().method_11654(class_2741.HORIZONTAL_FACING);
    }

    public class_8526 method_51511() {
        return decorations;
    }

    /**
     * Sherds are neither read nor written here, unlike Minecraft, which saves them with the block
     * entity.
     */
    @Override
    protected void method_11014(class_11368 input) {
        super.method_11014(input);
    }

    @Override
    protected void method_11007(class_11372 output) {
        super.method_11007(output);
    }

    @Override
    public void applyComponents(class_1799 stack) {
        class_8526 sherds = stack.method_58694(class_9334.POT_DECORATIONS);
        this.decorations = sherds == null ? class_8526.EMPTY : sherds;
    }
}
