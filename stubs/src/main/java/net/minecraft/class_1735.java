// Stand-in for Minecraft: Slot.
package net.minecraft;

public class class_1735 {
    private final class_1263 container;
    private final int index;

    public class_1735(class_1263 container, int index) {
        this.container = container;
        this.index = index;
    }

    public class_1799 method_7677() {
        return container.getItem(index);
    }

    public void method_7673(class_1799 stack) {
        container.setItem(index, stack);
        method_7668();
    }

    public void method_7668() {
        container.setChanged();
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    /**
     * Shrinks the stack in place and returns nothing, while the game's slot splits the amount off
     * and returns it.
     */
    public void remove(int amount) {
        if (!method_7677().method_7960()) {
            method_7677().method_7934(amount);
            method_7668();
        }
    }
}
