/*
 * Starts the mod once through TestGame and checks three results of start-up. The config file is
 * written, each piece of glow_up content is registered in the expected order, and the mixed-in
 * block entities, the sheep entity and their render states implement the access interfaces. Order
 * matters because ids keeps the registry's iteration order, and List.of equality compares element
 * by element.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.api.GlowInkSheepAccess;
import com.zalmemex.api.GlowingBannerAccess;
import com.zalmemex.api.GlowingPotAccess;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_10063;
import net.minecraft.class_11949;
import net.minecraft.class_11963;
import net.minecraft.class_1472;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2573;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.class_8172;

import org.junit.jupiter.api.Test;

class GlowUpStartTest {
    @Test
    void startRegistersContentWritesConfigAndAppliesMixins() throws Exception {
        // start returns the config path, and the file exists only if loading the mod wrote it.
        assertTrue(Files.exists(TestGame.start()));

        assertEquals(List.of("glow_up:glow_torch", "glow_up:glow_torch_wall", "glow_up:glow_paste", "glow_up:temporary_light"),
                ids(class_7923.BLOCK));
        assertEquals(List.of("glow_up:glow_torch", "glow_up:glow_paste", "glow_up:glow_trim_template"), ids(class_7923.field_41178));
        assertEquals(List.of("glow_up:revealing"), ids(class_7923.field_41174));
        assertEquals(List.of("glow_up:revealing", "glow_up:revealing_long", "glow_up:revealing_strong"), ids(class_7923.field_41179));
        assertEquals(List.of("glow_up:glow_trim_smithing", "glow_up:echo_trim_smithing"), ids(class_7923.RECIPE_SERIALIZER));
        assertEquals(List.of("glow_up:temporary_light_block_entity"), ids(class_7923.BLOCK_ENTITY_TYPE));
        assertEquals(List.of("glow_up:glow_up"), ids(class_7923.CREATIVE_MODE_TAB));

        class_3218 level = new class_3218();
        // Block entities are built directly at GROUND with a default state. Only the interface
        // check matters, so they are not added to a level.
        assertInstanceOf(GlowingPotAccess.class, new class_8172(TestGame.GROUND, class_2246.DECORATED_POT.method_9564()));
        assertInstanceOf(GlowingBannerAccess.class, new class_2573(TestGame.GROUND, class_2246.WHITE_BANNER.method_9564()));
        assertInstanceOf(GlowInkSheepAccess.class, new class_1472(level));
        // Render states are checked too, because the renderers read the glow data from them rather
        // than from the block entity or the sheep.
        assertInstanceOf(GlowingPotAccess.class, new class_11963());
        assertInstanceOf(GlowingBannerAccess.class, new class_11949());
        assertInstanceOf(GlowInkSheepAccess.class, new class_10063());
    }

    /**
     * Keeps only ids in the glow_up namespace, in registry order, so content from the game itself
     * does not affect the comparison.
     */
    private static List<String> ids(class_2378<?> registry) {
        List<String> ids = new ArrayList<>();
        registry.ids().forEach(id -> {
            if (id.getNamespace().equals("glow_up")) {
                ids.add(id.toString());
            }
        });
        return ids;
    }
}
