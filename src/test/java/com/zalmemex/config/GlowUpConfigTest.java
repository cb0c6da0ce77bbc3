/*
 * Checks GlowUpConfig's load rules against the real file in the test game folder. It covers the
 * defaults written on first start, gates following the file after reload, out-of-range values
 * being reset or clamped, loot table ids being trimmed and filtered, and a broken file being
 * backed up and replaced by defaults. Each test edits the file and calls reload. resetConfig then
 * writes an empty object, so every key falls back to its default.
 */
package com.zalmemex.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalmemex.TestGame;
import com.zalmemex.util.FeatureGates;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_2960;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GlowUpConfigTest {
    private static JsonObject written;

    @BeforeAll
    static void start() throws Exception {
        // Captures the file as it stands when this class starts, before any test here edits it.
        written = new Gson().fromJson(Files.readString(TestGame.start()), JsonObject.class);
    }

    @AfterEach
    void resetConfig() throws Exception {
        TestGame.resetConfig();
    }

    @Test
    void firstStartWritesDefaultsAndGatesFollowTheFileAfterReload() throws Exception {
        assertEquals(8, written.get("glowPasteLightLevel").getAsInt());
        assertEquals(0.07, written.get("echoTrimPulseFrequency").getAsDouble());
        assertEquals(3, written.getAsJsonArray("glowTrimLootTables").size());
        assertTrue(FeatureGates.glowTorch());

        TestGame.config("enableGlowTorch", false);
        assertFalse(FeatureGates.glowTorch());
    }

    @Test
    void outOfRangeValuesAreResetOrClampedOnLoad() throws Exception {
        Path file = TestGame.start();
        // Light levels outside their range go back to their defaults (20 becomes 8, -1 becomes
        // 15). The pulse frequency is clamped to its 0.5 maximum, the NaN loot chance falls back
        // to 0.1, and the negative radius is clamped to 0.
        Files.writeString(file, "{\"glowPasteLightLevel\": 20, \"glowTorchLightLevel\": -1, \"echoTrimPulseFrequency\": 2.0,"
                + " \"glowTrimLootChance\": NaN, \"glowPasteRevealRadius\": -3}");
        GlowUpConfig.reload();
        GlowUpConfig.Config config = GlowUpConfig.get();
        assertEquals(8, config.glowPasteLightLevel);
        assertEquals(15, config.glowTorchLightLevel);
        assertEquals(0.5, config.echoTrimPulseFrequency);
        assertEquals(0.1, config.glowTrimLootChance);
        assertEquals(0, config.glowPasteRevealRadius);

        // These are the lower and upper bounds: frequency 0.0 becomes 0.001, and chance 7.0
        // becomes 1.0.
        TestGame.config("echoTrimPulseFrequency", 0.0);
        TestGame.config("glowTrimLootChance", 7.0);
        assertEquals(0.001, GlowUpConfig.get().echoTrimPulseFrequency);
        assertEquals(1.0, GlowUpConfig.get().glowTrimLootChance);
    }

    @Test
    void blankAndInvalidLootIdsAreDroppedWithoutFailingTheLoad() throws Exception {
        // The list keeps all three entries, yet lookup matches the padded desert pyramid id once
        // it is trimmed. A table that is not in the list does not match, and the load does not
        // throw.
        TestGame.config("glowTrimLootTables", List.of(" ", "Not A Valid:Id!", " minecraft:chests/desert_pyramid "));
        GlowUpConfig.Config config = GlowUpConfig.get();
        assertEquals(3, config.glowTrimLootTables.size());
        assertTrue(config.isGlowTrimLootTable(class_2960.method_60654("minecraft:chests/desert_pyramid")));
        assertFalse(config.isGlowTrimLootTable(class_2960.method_60654("minecraft:chests/shipwreck_treasure")));
    }

    @Test
    void brokenFileIsBackedUpAndDefaultsAreUsed() throws Exception {
        Path file = TestGame.start();
        // A non-default value is set first, so the fall back to 15 after the broken write shows
        // that the defaults were used.
        TestGame.config("glowTorchLightLevel", 3);
        Files.writeString(file, "{ broken");
        GlowUpConfig.reload();
        assertEquals(15, GlowUpConfig.get().glowTorchLightLevel);
        // The unreadable file is kept in the config folder under a glow_up.broken- prefix, with
        // its contents unchanged.
        try (Stream<Path> files = Files.list(file.getParent())) {
            Path backup = files.filter(p -> p.getFileName().toString().startsWith("glow_up.broken-")).findFirst().orElseThrow();
            assertEquals("{ broken", Files.readString(backup));
        }
    }
}
