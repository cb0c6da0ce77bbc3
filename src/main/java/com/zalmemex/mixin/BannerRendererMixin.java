package com.zalmemex.mixin;

import com.zalmemex.api.GlowingBannerAccess;
import com.zalmemex.util.FeatureGates;

import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_11701;
import net.minecraft.class_11949;
import net.minecraft.class_12075;
import net.minecraft.class_1767;
import net.minecraft.class_243;
import net.minecraft.class_2573;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4730;
import net.minecraft.class_823;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects per-layer glow into BannerRenderer.
 *
 * Targets:
 *
 * 1) {@code method_74337} — copies the block entity's glow mask onto the render state
 *    during extraction.
 *
 * 2) {@code method_3546} (the public {@code submit} entry point) — HEAD/RETURN only. Used
 *    to set and clear the mask held in a ThreadLocal while the banner is submitted.
 *
 * 3) {@code method_23802} (the private static pattern-layer submit helper) — its call to
 *    {@code method_58140} is wrapped via {@link Redirect} to pass
 *    {@code packedLight = 15728880} (fullbright) for layers in {@link #glowUp$currentMask}
 *    that have the glow bit set. That makes the pattern sprite visible in the dark even if
 *    normal lighting would render it near-black.
 */
@Mixin(class_823.class)
public abstract class BannerRendererMixin {

    /**
     * Mask for the banner currently being submitted.
     */
    @Unique
    private static final ThreadLocal<int[]> glowUp$currentMask = new ThreadLocal<>();

    /**
     * Per-render reset counter so the base-layer and each pattern in turn can be tested
     * against their bit in {@link #glowUp$currentMask}. Reset at HEAD of
     * {@code method_23802}, incremented on each call to the redirected
     * {@code method_58140}.
     */
    @Unique
    private static final ThreadLocal<int[]> glowUp$layerCounter = new ThreadLocal<>();

    /**
     * Shadow of the private static layer submit helper called by the {@link Redirect} below.
     */
    @Shadow
    private static void method_58140(
            class_11701 materials,
            class_4587 poseStack,
            class_11659 nodeCollector,
            int packedLight,
            int packedOverlay,
            class_3879 model,
            Object modelState,
            class_4730 material,
            class_1767 dyeColor,
            class_11683.class_11792 crumblingOverlay) {}

    /**
     * Copy the glow mask from the BE onto the render state during extraction. Targets
     * {@code method_74337} at RETURN so the state is already populated.
     * ({@code require = 0}: an unmatched target is skipped instead of failing.)
     */
    @Inject(method = "method_74337(Lnet/minecraft/class_2573;Lnet/minecraft/class_11949;FLnet/minecraft/class_243;Lnet/minecraft/class_11683$class_11792;)V", at = @At("RETURN"), require = 0)
    private void glowUp$copyGlowMask(class_2573 blockEntity, class_11949 renderState, float partialTick, class_243 cameraPos, class_11683.class_11792 breakProgress, CallbackInfo ci) {
        // If either side lacks the interface, the state's mask is left unchanged.
        if (blockEntity instanceof GlowingBannerAccess beAccess && renderState instanceof GlowingBannerAccess stateAccess) {
            stateAccess.glowUp$setGlowMask(beAccess.glowUp$getGlowMask());
        }
    }

    /** Store the render state's glow mask for the layer redirect below. */
    @Inject(method = "method_3546(Lnet/minecraft/class_11949;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V", at = @At("HEAD"), require = 0)
    private void glowUp$captureGlowMask(class_11949 renderState, class_4587 poseStack, class_11659 nodeCollector, class_12075 cameraState, CallbackInfo ci) {
        if (renderState instanceof GlowingBannerAccess access) {
            // Only set when the state carries a mask; otherwise it stays absent, because it is
            // removed at RETURN.
            glowUp$currentMask.set(new int[]{access.glowUp$getGlowMask()});
        }
    }

    /** Paired RETURN for {@link #glowUp$captureGlowMask}: clears the stored mask. */
    @Inject(method = "method_3546(Lnet/minecraft/class_11949;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V", at = @At("RETURN"), require = 0)
    private void glowUp$clearGlowMask(CallbackInfo ci) {
        // Cleared so a later submit on this thread that sets no mask does not pick up this
        // banner's.
        glowUp$currentMask.remove();
    }

    /**
     * Reset the layer counter at the start of each {@code method_23802} call.
     */
    @Inject(
            method = "method_23802(Lnet/minecraft/class_11701;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;IILnet/minecraft/class_3879;Ljava/lang/Object;Lnet/minecraft/class_4730;ZLnet/minecraft/class_1767;Lnet/minecraft/class_9307;ZLnet/minecraft/class_11683$class_11792;I)V",
            at = @At("HEAD"),
            require = 0
    )
    private static void glowUp$resetLayerCounter(CallbackInfo ci) {
        // Restarts at 0 for every helper call, so the base is always layer 0 within one pattern
        // pass.
        glowUp$layerCounter.set(new int[]{0});
    }

    /**
     * Wrap the call to {@code method_58140} inside {@code method_23802} — that's
     * the draw call that submits each layer to the node collector. When the
     * current layer has the glow bit set we substitute {@code packedLight = 15728880}
     * (block=15, sky=15 — full brightness); otherwise use the original
     * lightUv passed in by the entry point.
     */
    @Redirect(
            method = "method_23802(Lnet/minecraft/class_11701;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;IILnet/minecraft/class_3879;Ljava/lang/Object;Lnet/minecraft/class_4730;ZLnet/minecraft/class_1767;Lnet/minecraft/class_9307;ZLnet/minecraft/class_11683$class_11792;I)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_823;method_58140(Lnet/minecraft/class_11701;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;IILnet/minecraft/class_3879;Ljava/lang/Object;Lnet/minecraft/class_4730;Lnet/minecraft/class_1767;Lnet/minecraft/class_11683$class_11792;)V"
            ),
            require = 0
    )
    private static void glowUp$glowingPatternLayer(
            class_11701 materials,
            class_4587 poseStack,
            class_11659 nodeCollector,
            int packedLight,
            int packedOverlay,
            class_3879 model,
            Object modelState,
            class_4730 material,
            class_1767 dyeColor,
            class_11683.class_11792 crumblingOverlay
    ) {
        // Layers that do not glow keep the light passed in.
        int adjustedLight = packedLight;

        if (FeatureGates.glowingBanners()) {
            int[] maskArr = glowUp$currentMask.get();
            // With no mask or a zero mask, the counter is not advanced. That is harmless, because
            // every layer then uses the original light.
            if (maskArr != null && maskArr[0] != 0) {
                int[] counter = glowUp$layerCounter.get();
                // Without a counter, every layer reads as index 0 and follows the base bit.
                int layerIndex = counter != null ? counter[0] : 0;
                if (counter != null) counter[0]++;

                // Base layer is index 0 (bit 0); layer N is bit N (pattern N-1).
                boolean glow = layerIndex == 0
                        ? (maskArr[0] & 1) != 0
                        : (maskArr[0] & (1 << layerIndex)) != 0;

                if (glow) {
                    adjustedLight = 15728880; // fullbright lightmap (15 block / 15 sky, packed)
                }
            }
        }

        // Only the light argument may differ from the original call.
        BannerRendererMixin.method_58140(
                materials, poseStack, nodeCollector, adjustedLight, packedOverlay,
                model, modelState, material, dyeColor, crumblingOverlay
        );
    }
}
