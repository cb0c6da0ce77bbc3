/*
 * At the head of method_7488, passes this class_1686 entity and the hit result to
 * PotionEvents.onPotionImpact before the original handling runs; the original is never cancelled.
 */
package com.zalmemex.mixin;

import com.zalmemex.events.PotionEvents;

import net.minecraft.class_1686;
import net.minecraft.class_239;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1686.class)
public abstract class ThrownPotionMixin {
    
    @Inject(method = "method_7488(Lnet/minecraft/class_239;)V", at = @At("HEAD"))
    private void glowUp$onPotionHit(class_239 hitResult, CallbackInfo ci) {
        class_1686 potion = (class_1686)(Object)this;
        PotionEvents.onPotionImpact(potion, hitResult);
    }
}
