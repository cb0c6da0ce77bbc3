/*
 * Builds GLOW_UP_TAB and compares its contents with the expected order: three mod items, then the
 * three REVEALING potions on each of four base items, twelve potion stacks in all. Turning
 * enableRevealingPotion off drops those twelve, and turning enableGlowPaste off as well drops
 * GLOW_PASTE_ITEM.
 */
package com.zalmemex.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalmemex.TestGame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class ModCreativeTabsTest {
    @Test
    void tabHoldsTheItemsThenEveryRevealingStackEachBehindItsGate() throws Exception {
        TestGame.start();
        List<Object> expected = new ArrayList<>(List.of(ModItems.GLOW_TORCH_ITEM.get(), ModItems.GLOW_PASTE_ITEM.get(),
                ModItems.GLOW_TRIM_TEMPLATE.get()));
        // Bases form the outer loop and variants the inner one, so the expected potions run base
        // by base.
        for (class_1792 base : List.of(class_1802.field_8574, class_1802.field_8436, class_1802.field_8150, class_1802.field_8087)) {
            for (var potion : List.of(ModPotions.REVEALING, ModPotions.REVEALING_LONG, ModPotions.REVEALING_STRONG)) {
                expected.add(List.of(base, new class_1844(class_7923.field_41179.method_47983(potion.get()))));
            }
        }
        assertEquals(expected, contents());

        TestGame.config("enableRevealingPotion", false);
        assertEquals(expected.subList(0, 3), contents());
        TestGame.config("enableGlowPaste", false);
        assertEquals(List.of(expected.get(0), expected.get(2)), contents());
    }

    /**
     * Each stack becomes its item, or its item plus its class_9334.field_49651 value when that is
     * present, so potion stacks are compared by both.
     */
    private static List<Object> contents() {
        List<Object> contents = new ArrayList<>();
        for (class_1799 stack : ModCreativeTabs.GLOW_UP_TAB.get().buildContents()) {
            class_1844 potion = stack.method_58694(class_9334.field_49651);
            contents.add(potion == null ? stack.method_7909() : List.of(stack.method_7909(), potion));
        }
        return contents;
    }
}
