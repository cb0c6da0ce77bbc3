// Stand-in for Minecraft: Item, with its Properties and TooltipContext.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    final Map<class_9331<?>, Object> components;
    private final class_5321<class_1792> id;

    public class_1792(class_1793 properties) {
        this.id = properties.id;
        // Only components set on the properties are kept, while the game's items also get defaults
        // such as max stack size.
        this.components = properties.components;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public String getDescriptionId() {
        return "item." + id.method_29177().getNamespace() + "." + id.method_29177().method_12832();
    }

    public class_1269 useOn(class_1838 context) {
        return class_1269.field_5811;
    }

    public static class class_1793 {
        class_5321<class_1792> id;
        final Map<class_9331<?>, Object> components = new HashMap<>();

        public class_1793 method_63686(class_5321<class_1792> id) {
            this.id = id;
            return this;
        }

        public <T> class_1793 component(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }

    public interface class_9635 {
    }
}
