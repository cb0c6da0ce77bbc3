// Stand-in for Minecraft: AbstractContainerMenu.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    private final List<class_1735> slots = new ArrayList<>();

    protected class_1735 addSlot(class_1735 slot) {
        slots.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return slots.get(index);
    }

    /**
     * Empty here, while the game's menu broadcasts the changes.
     */
    public void method_7609(class_1263 container) {
    }
}
