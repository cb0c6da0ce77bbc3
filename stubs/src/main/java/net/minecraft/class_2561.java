// Stand-in for Minecraft: Component.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43471(String key) {
        return new class_5250(new class_2588(key), null);
    }

    class_5250 method_27661();

    class_7417 method_10851();
}
