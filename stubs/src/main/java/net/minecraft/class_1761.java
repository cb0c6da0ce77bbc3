// Stand-in for Minecraft: CreativeModeTab; the host builds its contents by running its generator.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 title;
    private final Supplier<class_1799> icon;
    private final class_7914 generator;

    private class_1761(class_7913 builder) {
        this.title = builder.title;
        this.icon = builder.icon;
        this.generator = builder.generator;
    }

    public List<class_1799> buildContents() {
        List<class_1799> contents = new ArrayList<>();
        // Stacks are added as given, while the game's tab builder throws when a count is not 1 or
        // when the same stack is added twice.
        generator.accept(new class_8128(), contents::add);
        return contents;
    }

    public static class class_7913 {
        private class_2561 title;
        private Supplier<class_1799> icon;
        private class_7914 generator;

        public class_7913 method_47321(class_2561 title) {
            this.title = title;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 generator) {
            this.generator = generator;
            return this;
        }

        public class_1761 build() {
            return new class_1761(this);
        }
    }

    public interface class_7914 {
        void accept(class_8128 parameters, class_7704 output);
    }

    public static final class class_8128 {
    }

    public interface class_7704 {
        void method_45420(class_1799 stack);

        default void method_45421(class_1935 item) {
            method_45420(new class_1799(item));
        }
    }
}
