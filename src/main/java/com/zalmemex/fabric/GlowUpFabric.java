/*
 * Fabric entry point that runs the shared GlowUp.init setup when the mod initialises.
 */
package com.zalmemex.fabric;

import com.zalmemex.GlowUp;

import net.fabricmc.api.ModInitializer;

public class GlowUpFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        GlowUp.init();
    }
}
