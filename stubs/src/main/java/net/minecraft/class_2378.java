// Stand-in for Minecraft: Registry, entries by id in the order they were registered.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public class_5321<? extends class_2378<T>> key() {
        return key;
    }

    public <V extends T> V register(class_2960 id, V value) {
        if (byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.method_29177());
        }
        ids.put(value, id);
        return value;
    }

    public T get(class_2960 id) {
        return byId.get(id);
    }

    public Iterable<class_2960> ids() {
        return byId.keySet();
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    /**
     * A new holder on each call; Minecraft returns the entry's registered reference.
     */
    public class_6880<T> method_47983(T value) {
        return new class_6880<>(value);
    }
}
