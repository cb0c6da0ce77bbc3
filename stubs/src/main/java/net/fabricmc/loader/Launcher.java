// Stand-in for Fabric Loader: the launcher that starts the mods and makes every mixin apply.
package net.fabricmc.loader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_7923;
import org.spongepowered.asm.mixin.MixinEnvironment;

public final class Launcher {
    private static boolean started;

    public static void main(String[] args) {
        startMods();
        printRegistered();
    }

    public static synchronized void startMods() {
        try {
            if (!started) {
                started = true;
                class_7923.bootStrap();
                for (JsonObject mod : Agent.mods()) {
                    JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                    // Only main entrypoints run here, while Fabric Loader also runs the client or
                    // server ones for its side.
                    if (entrypoints != null && entrypoints.has("main")) {
                        for (JsonElement entry : entrypoints.getAsJsonArray("main")) {
                            // Entries are read only as class names built through a no-argument
                            // constructor, while Fabric Loader also takes method and field
                            // references.
                            Object main = Class.forName(entry.getAsString()).getConstructor().newInstance();
                            ((ModInitializer) main).onInitialize();
                        }
                    }
                }
                MixinEnvironment.getCurrentEnvironment().audit();
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            // A failed mixin is the cause of whatever an entrypoint threw, so it is what gets reported.
            if (!Agent.ERRORS.isEmpty()) {
                throw new IllegalStateException("Mixins failed to apply: " + Agent.ERRORS, Agent.ERRORS.get(0));
            }
        }
    }

    static void printRegistered() {
        for (class_2378<?> registry : class_7923.all()) {
            List<String> ids = new ArrayList<>();
            registry.ids().forEach(id -> {
                if (!id.getNamespace().equals("minecraft")) {
                    ids.add(id.toString());
                }
            });
            if (!ids.isEmpty()) {
                System.out.println(registry.key().method_29177().method_12832() + ": " + String.join(", ", ids));
            }
        }
    }
}
