// Stand-in for Minecraft: Ingredient; read from an item id, a "#" item tag from the data on the class path, or a list of them.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    public static final Codec<class_1856> field_46095 = json -> new class_1856(items(json));

    private final Set<class_1792> items;

    private class_1856(Set<class_1792> items) {
        this.items = items;
    }

    public boolean method_8093(class_1799 stack) {
        return items.contains(stack.method_7909());
    }

    @Override
    public boolean test(class_1799 stack) {
        return method_8093(stack);
    }

    private static Set<class_1792> items(JsonElement json) {
        Set<class_1792> items = new HashSet<>();
        // An empty array gives an ingredient that matches nothing; Minecraft rejects an empty
        // ingredient.
        if (json.isJsonArray()) {
            json.getAsJsonArray().forEach(element -> items.addAll(items(element)));
        } else if (json.getAsString().startsWith("#")) {
            class_2960 tag = class_2960.method_60654(json.getAsString().substring(1));
            // The tag file is read straight from the class path, while Minecraft resolves tags
            // through its loaded registries.
            String path = "data/" + tag.getNamespace() + "/tags/item/" + tag.method_12832() + ".json";
            try (InputStream in = class_1856.class.getClassLoader().getResourceAsStream(path)) {
                if (in == null) {
                    throw new IllegalArgumentException("Unknown item tag " + tag);
                }
                items.addAll(items(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject().get("values")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        } else {
            class_1792 item = class_7923.field_41178.get(class_2960.method_60654(json.getAsString()));
            if (item == null) {
                throw new IllegalArgumentException("Unknown item " + json.getAsString());
            }
            items.add(item);
        }
        return items;
    }
}
