package com.zalmemex.events;

import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.registry.ModItems;
import com.zalmemex.util.FeatureGates;

import dev.architectury.event.events.common.LootEvent;

import net.minecraft.class_219;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class LootTableEvents {

    /**
     * Adds a pool with the glow trim template to each built-in table listed in glowTrimLootTables.
     * The gate and the chance are read as each table loads.
     */
    public static void init() {
        LootEvent.MODIFY_LOOT_TABLE.register((key, context, builtin) -> {
            if (!builtin || !FeatureGates.glowingArmorTrims()
                    || !GlowUpConfig.get().isGlowTrimLootTable(key.method_29177())) {
                return;
            }
            context.addPool(class_55.method_347()
                    .method_351(class_77.method_411(ModItems.GLOW_TRIM_TEMPLATE.get()))
                    .method_356(class_219.method_932((float) GlowUpConfig.get().glowTrimLootChance)));
        });
    }
}
