// Stand-in for Minecraft: BlockEntity; it saves to and loads from a compound tag.
package net.minecraft;

public abstract class class_2586 {
    final class_2591<?> type;
    protected final class_2338 field_11867;
    private final class_2680 blockState;
    protected class_1937 level;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.blockState = state;
    }

    public void method_31662(class_1937 level) {
        this.level = level;
    }

    public class_2680 method_11010() {
        return blockState;
    }

    /**
     * Does nothing here; Minecraft marks the block entity's chunk for saving.
     */
    public void method_5431() {
    }

    protected void method_11007(class_11372 output) {
    }

    protected void method_11014(class_11368 input) {
    }

    public class_2487 save() {
        class_2487 tag = new class_2487();
        method_11007(tag);
        return tag;
    }

    public void load(class_2487 tag) {
        method_11014(tag);
    }

    public void applyComponents(class_1799 stack) {
    }
}
