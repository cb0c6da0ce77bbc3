// Stand-in for Minecraft: ValueOutput.
package net.minecraft;

public interface class_11372 {
    void method_71465(String key, int value);

    void method_71466(String key, long value);
}
