// Stand-in for Minecraft: LootPoolEntryContainer, with its Builder.
package net.minecraft;

public abstract class class_79 {
    public static class class_80 {
        final class_1935 item;

        class_80(class_1935 item) {
            this.item = item;
        }
    }
}
