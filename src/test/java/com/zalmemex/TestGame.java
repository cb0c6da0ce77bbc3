package com.zalmemex;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalmemex.config.GlowUpConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_8053;
import net.minecraft.class_9334;

/**
 * Starts the mod once per test JVM as the launcher does, in a temporary game folder.
 */
public final class TestGame {
    public static final class_2338 GROUND = new class_2338(0, 64, 0);
    private static Path gameDir;

    public static Path start() {
        if (gameDir == null) {
            try {
                gameDir = Files.createTempDirectory("glow_up");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("gameDir", gameDir.toString());
            Launcher.startMods();
        }
        return gameDir.resolve("config/glow_up.json");
    }

    /** Writes one value into the config file and reloads it. */
    public static void config(String key, Object value) throws IOException {
        Path file = start();
        JsonObject json = new Gson().fromJson(Files.readString(file), JsonObject.class);
        json.add(key, new Gson().toJsonTree(value));
        Files.writeString(file, json.toString());
        GlowUpConfig.reload();
    }

    /** Back to the defaults: every key missing from the file keeps its default. */
    public static void resetConfig() throws IOException {
        Files.writeString(start(), "{}");
        GlowUpConfig.reload();
    }

    /** A server level with a stone block at GROUND. */
    public static class_3218 level() {
        start();
        class_3218 level = new class_3218();
        level.method_8652(GROUND, class_2246.STONE.method_9564(), 3);
        return level;
    }

    public static class_1657 player(class_3218 level, class_1799 mainHand) {
        class_1657 player = new class_1657(level);
        player.setItemInHand(class_1268.MAIN_HAND, mainHand);
        level.addEntity(player);
        return player;
    }

    /** An iron chestplate carrying a trim. */
    public static class_1799 trimmedArmor() {
        class_1799 armor = new class_1799(class_1802.IRON_CHESTPLATE);
        armor.method_57379(class_9334.field_49607, new class_8053(class_2960.method_60654("gold"), class_2960.method_60654("coast")));
        return armor;
    }

    public static void tick(class_3218 level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
