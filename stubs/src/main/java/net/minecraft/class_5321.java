// Stand-in for Minecraft: ResourceKey.
package net.minecraft;

/**
 * Each call makes a new record; Minecraft interns keys.
 */
public record class_5321<T>(class_2960 registry, class_2960 method_29177) {
    private static final class_2960 ROOT = class_2960.method_60655("minecraft", "root");

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryKey, class_2960 location) {
        return new class_5321<>(registryKey.method_29177, location);
    }

    public static <T> class_5321<class_2378<T>> createRegistryKey(String name) {
        return new class_5321<>(ROOT, class_2960.method_60655("minecraft", name));
    }
}
