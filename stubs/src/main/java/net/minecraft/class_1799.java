// Stand-in for Minecraft: ItemStack, an item, a count and its data components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        this.components = item == null ? new HashMap<>() : new HashMap<>(this.item.components);
    }

    public class_1792 method_7909() {
        // An empty stack gives null here, where the game's stack gives the air item.
        return method_7960() ? null : item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int getCount() {
        return method_7960() ? 0 : count;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    public <T> T method_57368(class_9331<T> type, T defaultValue, UnaryOperator<T> function) {
        T current = method_58694(type);
        return method_57379(type, function.apply(current == null ? defaultValue : current));
    }

    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 flag) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471(item.getDescriptionId()));
        class_9307 patterns = method_58694(class_9334.field_49619);
        if (patterns != null) {
            for (class_9307.class_9308 layer : patterns.comp_2428()) {
                lines.add(class_2561.method_43471("block.minecraft.banner." + layer.pattern().method_12832() + "."
                        + layer.color().name().toLowerCase()));
            }
        }
        return lines;
    }
}
