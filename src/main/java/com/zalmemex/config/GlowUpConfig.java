/*
 * Loads, checks and saves the mod's JSON settings file "glow_up.json" in the platform config
 * folder through Gson. init finds the path, loads, and then saves, so the file always ends up
 * holding the loaded or default values. load builds a new Config, fixes its values, and only then
 * publishes it through the volatile field, so get always returns a whole Config object. Files that
 * fail to read or parse are copied to a timestamped backup before defaults take over. Config also
 * keeps a set of parsed loot table IDs built from its string list for quick lookups.
 */
package com.zalmemex.config;

import com.zalmemex.GlowUp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_151;
import net.minecraft.class_2960;

public class GlowUpConfig {
    private static final String CONFIG_FILE_NAME = "glow_up.json";
    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .disableHtmlEscaping()
            .create();
    private static final DateTimeFormatter BACKUP_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH.mm.ss");

    private static Path configPath;
    /**
     * Replaced as a whole on every load and never changed in place by this class, so a reader
     * keeps a consistent snapshot.
     */
    private static volatile Config config = new Config();
    private static boolean initialized = false;

    public static void init() {
        if (initialized) {
            return;
        }

        configPath = Platform.getConfigFolder().resolve(CONFIG_FILE_NAME);
        // configPath must be set before load, save or backupBrokenConfig, because each of them
        // uses it.
        load();

        // Save immediately to create the file with defaults.
        save();

        initialized = true;
    }

    public static Config get() {
        return config;
    }

    /**
     * Re-reads the file without writing it back, and is refused until init has set configPath.
     */
    public static synchronized void reload() {
        if (!initialized) {
            GlowUp.LOGGER.warn("Attempted to reload config before initialization");
            return;
        }

        load();
    }

    private static void load() {
        // A missing file simply yields defaults; init's following save then creates it.
        if (!Files.exists(configPath)) {
            config = new Config();
            return;
        }

        try (Reader reader = Files.newBufferedReader(configPath)) {
            Config loaded = GSON.fromJson(reader, Config.class);
            // Gson returns null for an empty file, which falls back to defaults. The Config is fixed
            // before it is published, so readers never see unchecked values.
            Config fixed = (loaded == null) ? new Config() : loaded;
            fixed.validateAndFix();
            config = fixed;
        } catch (IOException | JsonParseException e) {
            // Read errors and malformed JSON are handled the same way: log, back up, then fall
            // back to defaults.
            GlowUp.LOGGER.error("Failed to load config {}, using defaults", configPath, e);
            backupBrokenConfig();
            config = new Config();
        }
    }

    public static void save() {
        try {
            // Missing parent folders are created first; any write failure is only logged, and the
            // in-memory config stays as it is.
            if (!Files.exists(configPath.getParent())) {
                Files.createDirectories(configPath.getParent());
            }

            try (Writer writer = Files.newBufferedWriter(configPath)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            GlowUp.LOGGER.error("Failed to save config {}", configPath, e);
        }
    }

    private static void backupBrokenConfig() {
        try {
            if (!Files.exists(configPath)) {
                return;
            }

            String stamp = LocalDateTime.now().format(BACKUP_FORMAT);
            // The copy sits next to the config as "glow_up.broken-" plus a yyyy-MM-dd_HH.mm.ss
            // stamp; if that name already exists, Files.copy fails and the error is only logged.
            Path backup = configPath.resolveSibling("glow_up.broken-" + stamp + ".json");
            Files.copy(configPath, backup);
        } catch (IOException e) {
            GlowUp.LOGGER.error("Failed to backup broken config {}", configPath, e);
        }
    }

    public static final class Config {
        // Armor Trims
        public boolean enableGlowingArmorTrims = true;

        public boolean enableEchoArmorTrims = true;

        public double echoTrimPulseFrequency = 0.07;

        public double glowTrimLootChance = 0.1;

        // Source of truth for loot tables (JSON-friendly)
        public List<String> glowTrimLootTables = new ArrayList<>(List.of(
                "minecraft:chests/shipwreck_treasure",
                "minecraft:chests/underwater_ruin_big",
                "minecraft:chests/underwater_ruin_small"));

        // Pigments, Pastes & Potions
        public boolean enableGlowingBanners = true;

        public boolean enableGlowingDecoratedPots = true;

        public boolean enableGlowPaste = true;

        public int glowPasteLightLevel = 8;

        public int glowPasteRevealRadius = 10;

        public boolean enableGlowTorch = true;

        public int glowTorchLightLevel = 15;

        public boolean enableRevealingPotion = true;

        // Entities
        public boolean enableGlowingSheep = true;

        // Internal cache for lookups (ignored by Gson)
        @SerializedName("_ignored")
        private transient Set<class_2960> glowTrimLootTableIds;

        /**
         * A Config that never passed through validateAndFix, such as the one made by the field
         * initializer, builds the set on first use.
         */
        public boolean isGlowTrimLootTable(class_2960 id) {
            if (glowTrimLootTableIds == null) {
                buildLootTableIdCache();
            }
            return glowTrimLootTableIds.contains(id);
        }

        private void validateAndFix() {
            // Clamped to the range 0.001 to 0.5, so 0.9 becomes 0.5 and 0 becomes 0.001.
            this.echoTrimPulseFrequency = Math.max(0.001, Math.min(0.5, this.echoTrimPulseFrequency));

            // NaN is reset first, since Math.max and Math.min would otherwise carry NaN through;
            // then, for example, 1.5 becomes 1.0 and -0.2 becomes 0.0.
            if (Double.isNaN(this.glowTrimLootChance)) {
                this.glowTrimLootChance = 0.1;
            }
            this.glowTrimLootChance = Math.max(0.0, Math.min(1.0, this.glowTrimLootChance));

            // Out-of-range light levels are not clamped but reset to their defaults, so 20 becomes
            // 8 for paste and 15 for the torch.
            this.glowPasteLightLevel = resetIfOutOfRange(this.glowPasteLightLevel, 0, 15, 8);
            this.glowTorchLightLevel = resetIfOutOfRange(this.glowTorchLightLevel, 0, 15, 15);

            // A negative radius becomes 0, which still checks the block's own cell.
            this.glowPasteRevealRadius = Math.max(0, this.glowPasteRevealRadius);

            // A JSON null list becomes empty, so building the cache cannot fail on it.
            if (this.glowTrimLootTables == null) {
                this.glowTrimLootTables = new ArrayList<>();
            }

            buildLootTableIdCache();
        }

        private void buildLootTableIdCache() {
            // Filled before it is assigned, so a reader never sees a half-built set.
            Set<class_2960> ids = new HashSet<>();

            for (String s : this.glowTrimLootTables) {
                if (s == null || s.isBlank()) {
                    continue;
                }

                try {
                    // Entries are trimmed before parsing; an invalid ID throws class_151, which is
                    // logged at debug level and skipped.
                    class_2960 id = class_2960.method_60654(s.trim());
                    ids.add(id);
                } catch (class_151 e) {
                    GlowUp.LOGGER.debug("Invalid loot table ID in config: {}", s, e);
                }
            }
            this.glowTrimLootTableIds = ids;
        }

        /**
         * Returns fallback for any value outside min to max inclusive; for example, (16, 0, 15, 8)
         * gives 8 and (15, 0, 15, 8) gives 15.
         */
        private static int resetIfOutOfRange(int value, int min, int max, int fallback) {
            if (value < min || value > max) {
                return fallback;
            }
            return value;
        }
    }
}
