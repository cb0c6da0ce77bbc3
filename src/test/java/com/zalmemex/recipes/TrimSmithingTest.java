/*
 * Smiths TestGame.trimmedArmor() with the GLOW_TRIM_TEMPLATE and one of two additions:
 * class_1802.field_28410, which sets GlowUp_GlowingTrim, or ECHO_SHARD, which sets
 * GlowUp_EchoTrim. Each trim needs trimmed armour, goes on only once and has its own config gate.
 * Echo is also refused on glowing armour. A refused smith is one whose result gives method_7960()
 * true. The tests also check the tooltip line each trim adds and that an old echo key is
 * rewritten.
 */
package com.zalmemex.recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.TestGame;
import com.zalmemex.registry.ModItems;
import com.zalmemex.util.NBTUtil;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1863;
import net.minecraft.class_2487;
import net.minecraft.class_2588;
import net.minecraft.class_3218;
import net.minecraft.class_5250;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9697;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TrimSmithingTest {
    /**
     * Filled once by loadRecipes, after TestGame.start(), and shared by every test.
     */
    private static class_1863 recipes;

    @BeforeAll
    static void loadRecipes() throws Exception {
        TestGame.start();
        recipes = class_1863.load();
    }

    @AfterEach
    void resetConfig() throws Exception {
        TestGame.resetConfig();
    }

    @Test
    void glowTrimFlagsTrimmedArmorOnce() throws Exception {
        class_1799 glowing = smith(TestGame.trimmedArmor(), class_1802.field_28410);
        assertTrue(NBTUtil.isGlowing(glowing, "GlowUp_GlowingTrim"));
        assertTrue(smith(new class_1799(class_1802.IRON_CHESTPLATE), class_1802.field_28410).method_7960());
        // A second glow trim on armour that already glows is refused, so the flag is only ever set
        // once.
        assertTrue(smith(glowing, class_1802.field_28410).method_7960());
        TestGame.config("enableGlowingArmorTrims", false);
        assertTrue(smith(TestGame.trimmedArmor(), class_1802.field_28410).method_7960());
    }

    @Test
    void echoTrimRefusesGlowingOrEchoArmorAndMigratesTheOldKey() throws Exception {
        class_1799 echo = smith(TestGame.trimmedArmor(), class_1802.ECHO_SHARD);
        assertTrue(NBTUtil.isGlowing(echo, "GlowUp_EchoTrim"));
        assertTrue(smith(new class_1799(class_1802.IRON_CHESTPLATE), class_1802.ECHO_SHARD).method_7960());
        assertTrue(smith(echo, class_1802.ECHO_SHARD).method_7960());
        assertTrue(smith(smith(TestGame.trimmedArmor(), class_1802.field_28410), class_1802.ECHO_SHARD).method_7960());

        class_1799 old = TestGame.trimmedArmor();
        old.method_57379(class_9334.field_49628, class_9279.field_49302.method_57451(tag -> tag.method_10556("glow_up:echo_trim", true)));
        // Armour that has only the old glow_up:echo_trim key counts as echo-trimmed. The refused
        // smith still rewrites the key on old itself, because smith() passes the base stack in
        // without copying it.
        assertTrue(smith(old, class_1802.ECHO_SHARD).method_7960());
        class_2487 migrated = old.method_58694(class_9334.field_49628).method_57461();
        // Both facts are checked at once: the new key must be true (a missing key reads as false),
        // and the old key must be gone.
        assertEquals(List.of(true, false), List.of(migrated.method_10577("GlowUp_EchoTrim").orElse(false), migrated.method_10545("glow_up:echo_trim")));

        TestGame.config("enableEchoArmorTrims", false);
        assertTrue(smith(TestGame.trimmedArmor(), class_1802.ECHO_SHARD).method_7960());
    }

    @Test
    void trimmedArmorTooltipNamesItsTrimSecond() throws Exception {
        assertEquals(List.of("item.minecraft.iron_chestplate"), keys(TestGame.trimmedArmor()));
        assertEquals(List.of("item.minecraft.iron_chestplate", "tooltip.glow_up.bioluminescent"), keys(smith(TestGame.trimmedArmor(), class_1802.field_28410)));
        class_1799 echo = smith(TestGame.trimmedArmor(), class_1802.ECHO_SHARD);
        assertEquals(List.of("item.minecraft.iron_chestplate", "tooltip.glow_up.resonant"), keys(echo));
        // The echo line comes second and must carry the style class_124.field_1075.
        assertEquals(class_124.field_1075, ((class_5250) echo.method_7950(null, null, null).get(1)).getStyle());
        TestGame.config("enableEchoArmorTrims", false);
        // The tooltip line follows the current gate, not just the flag stored on the stack.
        assertEquals(List.of("item.minecraft.iron_chestplate"), keys(echo));
    }

    /**
     * The template is always GLOW_TRIM_TEMPLATE, so the addition alone picks the trim, and the
     * base stack goes in as given.
     */
    private static class_1799 smith(class_1799 base, class_1792 addition) {
        class_9697 input = new class_9697(new class_1799(ModItems.GLOW_TRIM_TEMPLATE.get()), base, new class_1799(addition));
        return recipes.assembleSmithing(input, new class_3218());
    }

    /**
     * Casts each line's content to class_2588 to read its key, so a line with any other kind of
     * content fails the test with a ClassCastException.
     */
    private static List<String> keys(class_1799 stack) {
        return stack.method_7950(null, null, null).stream().map(line -> ((class_2588) line.method_10851()).method_11022()).toList();
    }
}
