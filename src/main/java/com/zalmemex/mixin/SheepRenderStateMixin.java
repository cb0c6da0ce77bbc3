/*
 * Adds a glow-inked flag to class_10063 through GlowInkSheepAccess, false by default.
 * SheepRendererMixin sets it during extraction and SheepFurLayerMixin reads it.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowInkSheepAccess;

import net.minecraft.class_10063;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10063.class)
public class SheepRenderStateMixin implements GlowInkSheepAccess {
    @Unique public boolean glowUp$isGlowInked = false;

    @Override
    public boolean glowUp$isGlowInked() { return this.glowUp$isGlowInked; }

    @Override
    public void glowUp$setGlowInked(boolean value) { this.glowUp$isGlowInked = value; }
}
