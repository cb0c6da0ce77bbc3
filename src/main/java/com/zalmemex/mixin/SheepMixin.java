package com.zalmemex.mixin;

import com.zalmemex.api.GlowInkSheepAccess;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1472;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives the sheep entity its glow-ink flag, set by the Glow Ink handler in CommonEvents and copied
 * onto the render state by SheepRendererMixin, and keeps it in the entity's saved data.
 */
@Mixin(class_1472.class)
public abstract class SheepMixin implements GlowInkSheepAccess {
    @Unique
    private boolean glowUp$glowInked = false;

    @Override
    public boolean glowUp$isGlowInked() {
        return this.glowUp$glowInked;
    }

    @Override
    public void glowUp$setGlowInked(boolean value) {
        this.glowUp$glowInked = value;
    }

    @Inject(method = "method_5749(Lnet/minecraft/class_11368;)V", at = @At("TAIL"))
    private void glowUp$load(class_11368 input, CallbackInfo ci) {
        this.glowUp$glowInked = input.method_71424("GlowUp_GlowInked", 0) != 0;
    }

    @Inject(method = "method_5652(Lnet/minecraft/class_11372;)V", at = @At("TAIL"))
    private void glowUp$save(class_11372 output, CallbackInfo ci) {
        output.method_71465("GlowUp_GlowInked", this.glowUp$glowInked ? 1 : 0);
    }
}
