// Stand-in for Minecraft: MutableComponent; its style is one formatting (or none).
package net.minecraft;

public final class class_5250 implements class_2561 {
    private final class_7417 contents;
    private class_124 style;

    class_5250(class_7417 contents, class_124 style) {
        this.contents = contents;
        this.style = style;
    }

    public class_5250 method_27692(class_124 formatting) {
        // Replaces the formatting; Minecraft merges it into the existing style.
        this.style = formatting;
        return this;
    }

    public class_124 getStyle() {
        return style;
    }

    @Override
    public class_5250 method_27661() {
        return new class_5250(contents, style);
    }

    @Override
    public class_7417 method_10851() {
        return contents;
    }

    @Override
    public String toString() {
        return contents + (style == null ? "" : "[" + style + "]");
    }
}
