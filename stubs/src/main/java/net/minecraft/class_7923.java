// Stand-in for Minecraft: BuiltInRegistries, and the bootstrap that loads the vanilla content into them.
package net.minecraft;

import java.lang.invoke.MethodHandles;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_7923 {
    private static final Map<class_5321<?>, class_2378<?>> ALL = new LinkedHashMap<>();
    public static final class_2378<class_2248> BLOCK = create(class_7924.field_41254);
    public static final class_2378<class_2591<?>> BLOCK_ENTITY_TYPE = create(class_7924.field_41255);
    public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197);
    public static final class_2378<class_1291> field_41174 = create(class_7924.field_41208);
    public static final class_2378<class_1842> field_41179 = create(class_7924.field_41215);
    public static final class_2378<class_1865<?>> RECIPE_SERIALIZER = create(class_7924.field_41216);
    public static final class_2378<class_3956<?>> RECIPE_TYPE = create(class_7924.field_41217);
    public static final class_2378<class_1761> CREATIVE_MODE_TAB = create(class_7924.field_44688);

    public static void bootStrap() throws IllegalAccessException {
        // Only makes these classes initialize; Minecraft's bootstrap also freezes and validates
        // the registries.
        for (Class<?> vanilla : List.of(class_2246.class, class_1802.class, class_1294.class)) {
            MethodHandles.lookup().ensureInitialized(vanilla);
        }
    }

    private static <T> class_2378<T> create(class_5321<class_2378<T>> key) {
        class_2378<T> registry = new class_2378<>(key);
        ALL.put(key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> byKey(class_5321<? extends class_2378<T>> key) {
        return (class_2378<T>) ALL.get(key);
    }

    public static Collection<class_2378<?>> all() {
        return ALL.values();
    }
}
