/*
 * Makes this slot's acceptance check return true for field_28410 stacks while glowing banners are
 * enabled. It only ever forces true; for other stacks, a null stack or the feature disabled, the
 * original check decides.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.FeatureGates;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/class_1726$5")
public abstract class LoomPatternSlotMixin {

    @Inject(method = "method_7680(Lnet/minecraft/class_1799;)Z", at = @At("HEAD"), cancellable = true)
    private void glowUp$allowGlowInkSac(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        if (!FeatureGates.glowingBanners()) {
            return;
        }

        if (stack == null) {
            return;
        }
        if (stack.method_31574(class_1802.field_28410)) {
            cir.setReturnValue(true);
        }
    }
}
