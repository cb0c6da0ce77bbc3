/*
 * Registers the three glow_up items on one deferred register, each with an item key from itemKey
 * that repeats its registered name. The torch item pairs ModBlocks.GLOW_TORCH with
 * ModBlocks.GLOW_TORCH_WALL so one item covers both blocks, and the paste item wraps
 * ModBlocks.GLOW_PASTE. Both suppliers call get() on those blocks, so ModBlocks must be registered
 * before they run. ModCreativeTabs reads these suppliers when it fills the tab.
 */
package com.zalmemex.registry;

import com.zalmemex.items.GlowTrimTemplateItem;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1827;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Central registration point for all mod items.
 *
 * Items registered here:
 * - Glow Torch (torch block item).
 * - Glow Paste (block item).
 * - Glow Trim Template (smithing template).
 */
public class ModItems {

    /** All GlowUp items are registered under this deferred register. */
    public static final DeferredRegister<class_1792> ITEMS =
            DeferredRegister.create("glow_up", class_7924.field_41197);
    /**
     * Generates the namespaced ResourceKey for an item.
     */
    private static class_5321<class_1792> itemKey(String name) {
        // Same pattern as ModBlocks.blockKey but in the item registry, so itemKey("glow_torch")
        // gives glow_up:glow_torch, the same path the torch block uses in its own registry.
        return class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655("glow_up", name)
        );
    }

    // ------------------------------------------------------------------------
    // Glow Torch
    // ------------------------------------------------------------------------

    public static final RegistrySupplier<class_1792> GLOW_TORCH_ITEM =
            ITEMS.register("glow_torch", () ->
                    new class_1827(
                            ModBlocks.GLOW_TORCH.get(),
                            ModBlocks.GLOW_TORCH_WALL.get(),
                            class_2350.field_11033,
                            new class_1792.class_1793().method_63686(itemKey("glow_torch"))
                    )
            );

    // ------------------------------------------------------------------------
    // Glow Paste
    // ------------------------------------------------------------------------

    public static final RegistrySupplier<class_1792> GLOW_PASTE_ITEM =
            ITEMS.register("glow_paste", () ->
                    new class_1747(
                            ModBlocks.GLOW_PASTE.get(),
                            new class_1792.class_1793().method_63686(itemKey("glow_paste"))
                    )
            );

    // ------------------------------------------------------------------------
    // Glow Trim Template
    // ------------------------------------------------------------------------

    public static final RegistrySupplier<class_1792> GLOW_TRIM_TEMPLATE =
            ITEMS.register("glow_trim_template", () ->
                    new GlowTrimTemplateItem(
                            new class_1792.class_1793().method_63686(itemKey("glow_trim_template"))
                    )
            );

    /**
     * Hands every entry above to the platform registry; the item suppliers run only after this.
     */
    public static void init() {
        ITEMS.register();
    }
}
