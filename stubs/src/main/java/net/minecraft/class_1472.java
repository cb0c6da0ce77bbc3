// Stand-in for Minecraft: Sheep.
package net.minecraft;

public class class_1472 extends class_1309 {
    public class_1472(class_1937 level) {
        super(level);
    }

    @Override
    protected void method_5652(class_11372 output) {
        // Saves and loads nothing of its own, unlike the game's sheep, which keeps its color and
        // shorn state.
        super.method_5652(output);
    }

    @Override
    protected void method_5749(class_11368 input) {
        super.method_5749(input);
    }
}
