// Stand-in for Minecraft: ValueInput.
package net.minecraft;

public interface class_11368 {
    int method_71424(String key, int defaultValue);

    long method_71425(String key, long defaultValue);
}
