/*
 * Forces full light on method_4198 when the render state is flagged glow-inked and the
 * glowingSheep gate is on. A head injector stores the state in an instance field. A head variable
 * modifier then replaces the packed-light argument, index 3, based on that field.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowInkSheepAccess;
import com.zalmemex.util.FeatureGates;

import net.minecraft.class_10063;
import net.minecraft.class_11659;
import net.minecraft.class_4587;
import net.minecraft.class_994;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_994.class)
public abstract class SheepFurLayerMixin {
    /**
     * Kept per layer instance and never cleared; the light modifier reads it, so it relies on the
     * capture having run for the current call, otherwise it sees the previous call's state.
     */
    @Unique private class_10063 glowUp$currentState;

    @Inject(method = "method_4198(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_10063;FF)V", at = @At("HEAD"), require = 0)
    private void glowUp$captureState(class_4587 poseStack, class_11659 nodeCollector, int packedLight, class_10063 renderState, float yaw, float pitch, CallbackInfo ci) {
        this.glowUp$currentState = renderState;
    }

    @ModifyVariable(method = "method_4198(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_10063;FF)V", at = @At("HEAD"), argsOnly = true, index = 3, require = 0)
    private int glowUp$forceFullBrightWool(int packedLight) {
        if (!FeatureGates.glowingSheep()) {
            return packedLight;
        }
        class_10063 state = this.glowUp$currentState;
        if (state instanceof GlowInkSheepAccess access && access.glowUp$isGlowInked()) {
            return 0xF000F0;
        }
        return packedLight;
    }
}
