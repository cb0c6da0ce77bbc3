/*
 * When a banner is taken from the result slot, one field_28410 is removed from slot 2, under the
 * same slot conditions LoomMenuMixin uses to build a glow result. It runs at the head of
 * method_7667, before the original take logic, and skips the side where method_8608 is true. The
 * slot's method_7668 is then called on slot 2 after the stack shrinks.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.FeatureGates;

import net.minecraft.class_1657;
import net.minecraft.class_1726;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net/minecraft/class_1726$6")
public abstract class LoomResultSlotMixin {

    @Inject(method = "method_7667(Lnet/minecraft/class_1657;Lnet/minecraft/class_1799;)V", at = @At("HEAD"))
    private void glowUp$consumeGlowInk(class_1657 player, class_1799 taken, CallbackInfo ci) {
        if (player == null) {
            return;
        }
        // Returning when method_8608 is true makes only one side shrink the stack.
        if (player.method_73183().method_8608()) {
            return;
        }

        if (!FeatureGates.glowingBanners()) {
            return;
        }

        // The taking player's open menu, field_7512, must be a class_1726; otherwise there are no
        // slots to read.
        if (!(player.field_7512 instanceof class_1726 loom)) {
            return;
        }

        class_1799 dye = loom.method_7611(1).method_7677();
        class_1799 ink = loom.method_7611(2).method_7677();
        // These conditions mirror the glow recipe, so ordinary pattern results never consume the
        // item.
        if (!dye.method_7960() || !ink.method_31574(class_1802.field_28410)) {
            return;
        }

        if (!BannerGlowUtil.isBanner(taken)) {
            return;
        }

        ink.method_7934(1);
        loom.method_7611(2).method_7668();
    }
}
