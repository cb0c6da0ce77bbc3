// Stand-in for Minecraft: RecipeManager; it reads every data/*/recipe/*.json on the class path through the serializer its "type" names.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

public class class_1863 {
    private final List<class_1860<?>> recipes = new ArrayList<>();

    public static class_1863 load() throws IOException, URISyntaxException {
        class_1863 manager = new class_1863();
        for (URL url : Collections.list(class_1863.class.getClassLoader().getResources("data"))) {
            String location = url.toString();
            if (location.startsWith("jar:")) {
                try (FileSystem jar = FileSystems.newFileSystem(Path.of(URI.create(location.substring(4, location.indexOf("!/")))))) {
                    manager.readAll(jar.getPath("data"));
                }
            } else {
                manager.readAll(Path.of(url.toURI()));
            }
        }
        return manager;
    }

    private void readAll(Path data) throws IOException {
        try (Stream<Path> files = Files.walk(data, 3)) {
            // Only files directly in a recipe folder count; Minecraft also reads recipes in its
            // subfolders.
            for (Path file : files.filter(f -> data.relativize(f).getNameCount() == 3
                    && f.getParent().getFileName().toString().equals("recipe") && f.toString().endsWith(".json")).toList()) {
                read(file);
            }
        }
    }

    private void read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            class_1865<?> serializer = class_7923.RECIPE_SERIALIZER.get(class_2960.method_60654(json.get("type").getAsString()));
            // An unknown type is skipped silently; Minecraft logs the failed recipe and skips it.
            if (serializer != null) {
                // Recipes are not keyed by id, so one path in two roots loads twice.
                recipes.add(serializer.method_53736().decode(json));
            }
        }
    }

    public class_1799 assembleSmithing(class_9697 input, class_1937 level) {
        for (class_1860<?> recipe : recipes) {
            if (recipe instanceof class_8059 smithing && smithing.method_8115(input, level)) {
                return smithing.method_8116(input, null);
            }
        }
        return class_1799.field_8037;
    }
}
