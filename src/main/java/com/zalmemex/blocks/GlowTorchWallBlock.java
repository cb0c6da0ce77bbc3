package com.zalmemex.blocks;

import net.minecraft.class_2398;
import net.minecraft.class_2555;
import net.minecraft.class_4970;

/**
 * Wall glow torch, the wall half of the glow torch item.
 */
public class GlowTorchWallBlock extends class_2555 {
    public GlowTorchWallBlock(class_4970.class_2251 properties) {
        super(class_2398.field_11240, properties);
    }
}
