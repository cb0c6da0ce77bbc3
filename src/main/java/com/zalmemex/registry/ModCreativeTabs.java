/*
 * Builds the glow_up creative tab, whose entries are decided inside the entries callback by
 * reading FeatureGates at the moment the tab is filled. Block items and the trim template come
 * from ModItems, each added only when its own gate is on. The revealing potions are then added as
 * potion-carrying stacks made by makePotionStack from ModPotions entries. The callback calls get()
 * on suppliers from ModItems and ModPotions, so those registers must already be registered when
 * the tab is populated.
 */
package com.zalmemex.registry;

import com.zalmemex.util.FeatureGates;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

/**
 * Handles creation and registration of the GlowUp creative tab.
 */
public class ModCreativeTabs {

    public static final DeferredRegister<class_1761> CREATIVE_TABS =
            DeferredRegister.create("glow_up", class_7924.field_44688);

    /**
     * The title comes from the translation key itemGroup.glow_up, and the icon supplier builds a
     * fresh stack each time it is asked.
     */
    public static final RegistrySupplier<class_1761> GLOW_UP_TAB =
        CREATIVE_TABS.register("glow_up", () ->
                CreativeTabRegistry.create(builder -> builder
                        .method_47321(class_2561.method_43471("itemGroup.glow_up"))
                        .method_47320(() -> new class_1799(class_1802.field_28410))
                        .method_47317((params, output) -> {
                            if (FeatureGates.glowTorch()) {
                                output.method_45421(ModItems.GLOW_TORCH_ITEM.get());
                            }

                            if (FeatureGates.glowPaste()) {
                                output.method_45421(ModItems.GLOW_PASTE_ITEM.get());
                            }

                            // The template follows the armor-trim gate rather than a gate of its
                            // own.
                            if (FeatureGates.glowingArmorTrims()) {
                                output.method_45421(ModItems.GLOW_TRIM_TEMPLATE.get());
                            }

                            // This early return skips all twelve potion stacks below at once,
                            // while the three items above are unaffected by it.
                            if (!FeatureGates.revealingPotion()) {
                                // When revealing potion is OFF, do not add any Revealing potions.
                                return;
                            }

                            // Add every Revealing variant for Potion, Splash Potion, Lingering Potion and Tipped Arrow.

                            // Potion
                            output.method_45420(makePotionStack(class_1802.field_8574, ModPotions.REVEALING));
                            // Each group lists base, long and strong in that order, so with every
                            // gate on the tab shows 3 items followed by 12 potion stacks, 15
                            // entries in total.
                            output.method_45420(makePotionStack(class_1802.field_8574, ModPotions.REVEALING_LONG));
                            output.method_45420(makePotionStack(class_1802.field_8574, ModPotions.REVEALING_STRONG));

                            // Splash Potion
                            output.method_45420(makePotionStack(class_1802.field_8436, ModPotions.REVEALING));
                            output.method_45420(makePotionStack(class_1802.field_8436, ModPotions.REVEALING_LONG));
                            output.method_45420(makePotionStack(class_1802.field_8436, ModPotions.REVEALING_STRONG));

                            // Lingering Potion
                            output.method_45420(makePotionStack(class_1802.field_8150, ModPotions.REVEALING));
                            output.method_45420(makePotionStack(class_1802.field_8150, ModPotions.REVEALING_LONG));
                            output.method_45420(makePotionStack(class_1802.field_8150, ModPotions.REVEALING_STRONG));

                            // Tipped Arrow
                            output.method_45420(makePotionStack(class_1802.field_8087, ModPotions.REVEALING));
                            output.method_45420(makePotionStack(class_1802.field_8087, ModPotions.REVEALING_LONG));
                            output.method_45420(makePotionStack(class_1802.field_8087, ModPotions.REVEALING_STRONG));
                        })
        )
    );

    public static void init() {
        CREATIVE_TABS.register();
    }

    /**
     * Helper for creating an ItemStack of the given item holding a RegistrySupplier-registered potion.
     */
    private static class_1799 makePotionStack(class_1792 baseItem, RegistrySupplier<class_1842> potionSupplier) {
        // Creates a single stack of baseItem and attaches the potion as a registry entry looked up
        // from the supplier's value. The supplier must already be registered, since get() is
        // called here each time the tab is filled.
        class_1799 stack = new class_1799(baseItem);
        stack.method_57379(
                class_9334.field_49651,
                new class_1844(
                        class_7923.field_41179.method_47983(
                                potionSupplier.get()
                        )
                )
        );
        return stack;
    }
}
