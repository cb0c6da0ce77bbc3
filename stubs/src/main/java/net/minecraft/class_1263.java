// Stand-in for Minecraft: Container, here as the plain SimpleContainer it is made from.
package net.minecraft;

import java.util.Arrays;

public class class_1263 {
    private final class_1799[] items;

    public class_1263(int size) {
        items = new class_1799[size];
        Arrays.fill(items, class_1799.field_8037);
    }

    public class_1799 getItem(int index) {
        return items[index];
    }

    public void setItem(int index, class_1799 stack) {
        items[index] = stack;
    }

    public void setChanged() {
    }
}
