// Stand-in for Minecraft: LootParams, of a broken block.
package net.minecraft;

public final class class_8567 {
    public static final class class_8568 {
        private final class_2586 blockEntity;

        public class_8568(class_2586 blockEntity) {
            this.blockEntity = blockEntity;
        }

        @SuppressWarnings("unchecked")
        public <T> T method_51876(class_169<T> key) {
            // Only the block entity is held; every other parameter gives null.
            return key == class_181.field_1228 ? (T) blockEntity : null;
        }
    }
}
