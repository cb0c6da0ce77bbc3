// Stand-in for Minecraft: CompoundTag; it is also the value input and output that saved data goes through.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public final class class_2487 implements class_11368, class_11372 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public void method_10551(String key) {
        values.remove(key);
    }

    public Optional<Integer> method_10550(String key) {
        // Only a stored int is found; Minecraft's tag reads any numeric tag as an int.
        return values.get(key) instanceof Integer value ? Optional.of(value) : Optional.empty();
    }

    public Optional<Boolean> method_10577(String key) {
        return values.get(key) instanceof Boolean value ? Optional.of(value) : Optional.empty();
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    @Override
    public int method_71424(String key, int defaultValue) {
        return method_10550(key).orElse(defaultValue);
    }

    @Override
    public long method_71425(String key, long defaultValue) {
        return values.get(key) instanceof Long value ? value : defaultValue;
    }

    @Override
    public void method_71465(String key, int value) {
        values.put(key, value);
    }

    @Override
    public void method_71466(String key, long value) {
        values.put(key, value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
