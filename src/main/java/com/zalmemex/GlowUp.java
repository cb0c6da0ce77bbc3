/*
 * Mod entry point that sets up everything through one init call. The config is loaded first, then
 * blocks, items, potion effects, potions, recipes, block entities and creative tabs are set up,
 * and the common and loot table event hooks come last. MOD_ID and LOGGER are shared by the other
 * classes, for example GlowUpConfig logs through LOGGER.
 */
package com.zalmemex;

import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.events.CommonEvents;
import com.zalmemex.events.LootTableEvents;
import com.zalmemex.registry.ModBlockEntities;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModCreativeTabs;
import com.zalmemex.registry.ModItems;
import com.zalmemex.registry.ModPotionEffects;
import com.zalmemex.registry.ModPotions;
import com.zalmemex.registry.ModRecipes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GlowUp {
    public static final String MOD_ID = "glow_up";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Each step is run once per call, in this fixed order; nothing here stops a second call from
     * running the steps again.
     */
    public static void init() {
        GlowUpConfig.init();
        ModBlocks.init();
        ModItems.init();
        ModPotionEffects.init();
        ModPotions.init();
        ModRecipes.init();
        ModBlockEntities.init();
        ModCreativeTabs.init();
        CommonEvents.init();
        LootTableEvents.init();
    }
}
