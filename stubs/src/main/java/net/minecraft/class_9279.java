// Stand-in for Minecraft: CustomData, an unchanging compound tag on an item.
package net.minecraft;

import java.util.function.Consumer;

public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());

    private final class_2487 tag;

    private class_9279(class_2487 tag) {
        this.tag = tag;
    }

    public class_2487 method_57461() {
        return tag.method_10553();
    }

    public class_9279 method_57451(Consumer<class_2487> function) {
        class_2487 copy = tag.method_10553();
        function.accept(copy);
        return new class_9279(copy);
    }
}
