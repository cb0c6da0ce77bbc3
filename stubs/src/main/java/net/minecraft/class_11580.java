// Stand-in for Minecraft: TypedEntityData, a block entity's saved data on an item, without its "id".
package net.minecraft;

public final class class_11580<T> {
    private final T type;
    private final class_2487 tag;

    private class_11580(T type, class_2487 tag) {
        this.type = type;
        this.tag = tag.method_10553();
        this.tag.method_10551("id");
    }

    public static <T> class_11580<T> method_72535(T type, class_2487 tag) {
        return new class_11580<>(type, tag);
    }

    public T type() {
        return type;
    }

    public class_2487 method_72539() {
        return tag;
    }
}
