/*
 * After method_62522 fills the render state, copies the entity's glow-inked flag into it, so the
 * fur layer can read the flag without the entity. If either object lacks GlowInkSheepAccess, the
 * state's flag is left unchanged.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowInkSheepAccess;

import net.minecraft.class_10063;
import net.minecraft.class_1472;
import net.minecraft.class_941;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_941.class)
public class SheepRendererMixin {
    @Inject(method = "method_62522(Lnet/minecraft/class_1472;Lnet/minecraft/class_10063;F)V", at = @At("RETURN"), require = 0)
    private void glowUp$extractGlowInk(class_1472 sheep, class_10063 renderState, float partialTick, CallbackInfo ci) {
        if (sheep instanceof GlowInkSheepAccess entity && renderState instanceof GlowInkSheepAccess state) {
            state.glowUp$setGlowInked(entity.glowUp$isGlowInked());
        }
    }
}
