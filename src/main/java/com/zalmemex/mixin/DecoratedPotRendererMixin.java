/*
 * Re-renders the flagged side panels of this renderer a second time at full light, using a
 * per-item pattern texture from the glow_up namespace. When state is extracted, a glow-side
 * bitmask is copied from the block entity to the render state. The mask is stashed in a
 * ThreadLocal for the span of method_49344, and the decorations record in another ThreadLocal for
 * the span of method_65561. The redirect on each method_73494 call inside method_65561 reads both
 * values, maps the model part to a side bit and submits the overlay pass. Overlay lookups are
 * memoized in two static identity-keyed collections.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.util.FeatureGates;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1058;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_11963;
import net.minecraft.class_12075;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_630;
import net.minecraft.class_7923;
import net.minecraft.class_8172;
import net.minecraft.class_8188;
import net.minecraft.class_8526;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8188.class)
public abstract class DecoratedPotRendererMixin {

    /**
     * The four shadowed parts are matched by reference in matchSide, each to a fixed bit:
     * field_42921→1, field_42922→2, field_42923→4, field_42924→8.
     */
    @Shadow
    @Final
    private class_630 field_42921;
    @Shadow
    @Final
    private class_630 field_42922;
    @Shadow
    @Final
    private class_630 field_42923;
    @Shadow
    @Final
    private class_630 field_42924;

    /**
     * Per-thread glow mask for the current method_49344 call, boxed in a one-element array; it is
     * null outside that call, and the redirect then skips the overlay.
     */
    @Unique
    private static final ThreadLocal<int[]> glowUp$currentSides = new ThreadLocal<>();

    /**
     * Per-thread decorations for the current method_65561 call, set at its head and removed at its
     * return.
     */
    @Unique
    private static final ThreadLocal<class_8526> glowUp$currentDecorations = new ThreadLocal<>();

    /**
     * Items with a confirmed overlay texture; IdentityHashMap compares items by reference, and
     * this static map has no synchronization.
     */
    @Unique
    private static final Map<class_1792, class_2960> GLOWUP_OVERLAY_CACHE = new IdentityHashMap<>();

    /**
     * Items whose id is not a sherd path or whose texture was not found; once added, this class
     * never looks them up again.
     */
    @Unique
    private static final Set<class_1792> GLOWUP_OVERLAY_MISSING = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Runs after extraction so the render state carries the block entity's mask; nothing is copied
     * if either object lacks GlowingPotAccess, and require = 0 lets the mixin apply even when this
     * target is not matched.
     */
    @Inject(method = "method_74373(Lnet/minecraft/class_8172;Lnet/minecraft/class_11963;FLnet/minecraft/class_243;Lnet/minecraft/class_11683$class_11792;)V", at = @At("RETURN"), require = 0)
    private void glowUp$copyGlowSides(class_8172 blockEntity, class_11963 renderState, float partialTick, class_243 cameraPos, class_11683.class_11792 breakProgress, CallbackInfo ci) {
        if (blockEntity instanceof GlowingPotAccess beAccess && renderState instanceof GlowingPotAccess stateAccess) {
            stateAccess.glowUp$setGlowingPotSides(beAccess.glowUp$getGlowingPotSides());
        }
    }

    @Inject(method = "method_49344(Lnet/minecraft/class_11963;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V", at = @At("HEAD"), require = 0)
    private void glowUp$captureGlowSides(class_11963 renderState, class_4587 poseStack, class_11659 nodeCollector, class_12075 cameraState, CallbackInfo ci) {
        if (renderState instanceof GlowingPotAccess access) {
            glowUp$currentSides.set(new int[]{access.glowUp$getGlowingPotSides()});
        }
    }

    @Inject(method = "method_49344(Lnet/minecraft/class_11963;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V", at = @At("RETURN"), require = 0)
    private void glowUp$clearGlowSides(CallbackInfo ci) {
        // Removing the entry keeps a later render on this thread from reusing a stale mask.
        glowUp$currentSides.remove();
    }

    @Inject(method = "method_65561(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;IILnet/minecraft/class_8526;I)V", at = @At("HEAD"), require = 0)
    private void glowUp$captureDecorations(class_4587 poseStack, class_11659 nodeCollector, int packedLight, int packedOverlay, class_8526 decorations, int outlineColor, CallbackInfo ci) {
        glowUp$currentDecorations.set(decorations);
    }

    @Inject(method = "method_65561(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;IILnet/minecraft/class_8526;I)V", at = @At("RETURN"), require = 0)
    private void glowUp$clearDecorations(CallbackInfo ci) {
        glowUp$currentDecorations.remove();
    }

    /**
     * A redirect replaces every matching call in method_65561, so the original submission must be
     * forwarded unchanged first; the glow pass is only added after it.
     */
    @Redirect(
            method = "method_65561(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;IILnet/minecraft/class_8526;I)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_11659;method_73494(Lnet/minecraft/class_630;Lnet/minecraft/class_4587;Lnet/minecraft/class_1921;IILnet/minecraft/class_1058;ZZILnet/minecraft/class_11683$class_11792;I)V"),
            require = 0
    )
    private void glowUp$redirectSubmitModelPart(class_11659 collector, class_630 modelPart, class_4587 poseStack, class_1921 renderType, int packedLight, int packedOverlay, class_1058 sprite, boolean sheeted, boolean hasFoil, int tintColor, class_11683.class_11792 crumblingOverlay, int outlineColor) {
        collector.method_73494(modelPart, poseStack, renderType, packedLight, packedOverlay, sprite, sheeted, hasFoil, tintColor, crumblingOverlay, outlineColor);

        if (!FeatureGates.glowingDecoratedPots()) return;

        int[] sidesArr = glowUp$currentSides.get();
        // Mask 0 means no glowing side; for example, mask 5 (1|4) lights only the field_42921 and
        // field_42923 parts.
        if (sidesArr == null || sidesArr[0] == 0) return;

        int sideBit = matchSide(modelPart);
        // Parts other than the four shadowed ones give 0 and get no overlay, as do sides whose bit
        // is clear in the mask.
        if (sideBit == 0 || (sidesArr[0] & sideBit) == 0) return;

        class_8526 decorations = glowUp$currentDecorations.get();
        if (decorations == null) return;

        class_1792 decoration = getDecorationItemForSide(decorations, sideBit);
        // field_8621 is what getDecorationItemForSide returns for an empty slot, so it counts as
        // no decoration.
        if (decoration == null || decoration == class_1802.field_8621) return;

        class_2960 overlay = getOverlayTexture(decoration);
        if (overlay == null) return;

        // Draw the side's overlay texture again at full brightness. Only the light changes:
        // 15728880 is 0xF000F0, the full-brightness value.
        collector.method_73483(poseStack, class_1921.method_23578(overlay), (pose, vc) -> {
            // The callback gets a pose rather than a stack, so a fresh stack has its top entry
            // overwritten with that pose, and the part is drawn at the same transform.
            class_4587 tempStack = new class_4587();
            tempStack.method_23760().method_66521(pose);
            modelPart.method_22698(tempStack, vc, 15728880, packedOverlay);
        });
    }

    /**
     * Identity comparison, so a part equal in content but a different object returns 0.
     */
    @Unique
    private int matchSide(class_630 modelPart) {
        if (modelPart == field_42921) return 1;
        if (modelPart == field_42922) return 2;
        if (modelPart == field_42923) return 4;
        if (modelPart == field_42924) return 8;
        return 0;
    }

    /**
     * Maps each bit to one accessor: 1→comp_1490, 2→comp_1487, 4→comp_1488, 8→comp_1489; an empty
     * Optional or an unknown bit yields field_8621.
     */
    @Unique
    private static class_1792 getDecorationItemForSide(class_8526 decorations, int sideBit) {
        return switch (sideBit) {
            case 1 -> decorations.comp_1490().orElse(class_1802.field_8621);
            case 2 -> decorations.comp_1487().orElse(class_1802.field_8621);
            case 4 -> decorations.comp_1488().orElse(class_1802.field_8621);
            case 8 -> decorations.comp_1489().orElse(class_1802.field_8621);
            default -> class_1802.field_8621;
        };
    }

    /**
     * Checks the negative set, then the cache, then derives and probes the texture, recording the
     * outcome in one of the two collections.
     */
    @Unique
    private static class_2960 getOverlayTexture(class_1792 decorationItem) {
        if (decorationItem == null) return null;
        if (GLOWUP_OVERLAY_MISSING.contains(decorationItem)) return null;

        class_2960 cached = GLOWUP_OVERLAY_CACHE.get(decorationItem);
        if (cached != null) return cached;

        class_2960 itemId = class_7923.field_41178.method_10221(decorationItem);
        String path = itemId.method_12832();
        if (!path.endsWith("_pottery_sherd")) {
            GLOWUP_OVERLAY_MISSING.add(decorationItem);
            return null;
        }

        // For example, path "x_pottery_sherd" becomes
        // glow_up:textures/entity/decorated_pot/x_pottery_pattern.png; replace rewrites every
        // occurrence of the suffix.
        String pattern = path.replace("_pottery_sherd", "_pottery_pattern");
        class_2960 overlay = class_2960.method_60655("glow_up", "textures/entity/decorated_pot/" + pattern + ".png");
        // Existence is probed through the client's resource manager; an empty result sends the
        // item to the negative set.
        if (class_310.method_1551().method_1478().method_14486(overlay).isPresent()) {
            GLOWUP_OVERLAY_CACHE.put(decorationItem, overlay);
            return overlay;
        }

        GLOWUP_OVERLAY_MISSING.add(decorationItem);
        return null;
    }
}
