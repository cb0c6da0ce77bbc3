// Stand-in for Minecraft: StateDefinition, the properties a block's states hold.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public final class class_2689<O, S> {
    private final S any;

    private class_2689(S any) {
        this.any = any;
    }

    public S method_11664() {
        return any;
    }

    public static final class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }

        /**
         * Builds one state of first values; Minecraft builds one for every combination.
         */
        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Object>, S> factory) {
            Map<class_2769<?>, Object> values = new LinkedHashMap<>();
            properties.forEach(property -> values.put(property, property.first));
            return new class_2689<>(factory.apply(owner, values));
        }
    }
}
