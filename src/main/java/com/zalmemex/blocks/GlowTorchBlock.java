package com.zalmemex.blocks;

import net.minecraft.class_2398;
import net.minecraft.class_2527;
import net.minecraft.class_4970;

/**
 * Standing glow torch: a vanilla torch whose light level comes from the properties ModBlocks builds.
 */
public class GlowTorchBlock extends class_2527 {
    public GlowTorchBlock(class_4970.class_2251 properties) {
        super(class_2398.field_11240, properties);
    }
}
