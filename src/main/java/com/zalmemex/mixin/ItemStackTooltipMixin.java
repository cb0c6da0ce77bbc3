/*
 * Post-processes the tooltip list returned by method_7950. For equippable items whose comp_3174
 * passes method_46643, it inserts one colored line after the first line, if a glow or echo tag is
 * present. For class_1746 items with glowing banners enabled, it recolors the name line and the
 * lines of glowing patterns. The returned list is always a new list, not the original.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.FeatureGates;
import com.zalmemex.util.NBTUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_10192;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1746;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_9307;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds tooltip hints for bioluminescent armor trims and glowing banners.
 */
@Mixin(class_1799.class)
public abstract class ItemStackTooltipMixin {

    /**
     * A line counts as a pattern line only if its content is translatable with a key starting
     * "block.minecraft.banner."; literal and other content gives false.
     */
    private static boolean glowUp$isBannerPatternLine(class_2561 component) {
        if (component == null) return false;
        if (component.method_10851() instanceof class_2588 tc) {
            String key = tc.method_11022();
            return key != null && key.startsWith("block.minecraft.banner.");
        }
        return false;
    }

    @Inject(method = "method_7950(Lnet/minecraft/class_1792$class_9635;Lnet/minecraft/class_1657;Lnet/minecraft/class_1836;)Ljava/util/List;", at = @At("RETURN"), cancellable = true)
    private void glowUp$addBioluminescentTooltip(class_1792.class_9635 context, class_1657 player, class_1836 flag, CallbackInfoReturnable<List<class_2561>> cir) {
        class_1799 self = (class_1799) (Object) this;
        List<class_2561> original = cir.getReturnValue();

        class_10192 equippable = self.method_58694(class_9334.field_54196);
        // Any item that enters this branch returns from it, so the banner handling below never
        // runs for it, even when no trim tag is set.
        if (equippable != null && equippable.comp_3174().method_46643()) {
            boolean hasGlowTrim = FeatureGates.glowingArmorTrims() && NBTUtil.isGlowing(self, "GlowUp_GlowingTrim");
            boolean hasEchoTrim = FeatureGates.echoArmorTrims() && NBTUtil.isGlowing(self, "GlowUp_EchoTrim");
            // Glowing takes precedence over echo when both are present, as in the trim renderer.
            if (!hasGlowTrim && !hasEchoTrim) return;

            class_2561 tooltipLine = hasGlowTrim
                    ? class_2561.method_43471("tooltip.glow_up.bioluminescent").method_27692(class_124.field_1075)
                    : class_2561.method_43471("tooltip.glow_up.resonant").method_27692(class_124.field_1075);

            // The new line goes at index 1; for example, [name, a, b] becomes [name, line, a, b],
            // and an empty list becomes [line].
            List<class_2561> out = new ArrayList<>(original.size() + 1);
            if (!original.isEmpty()) {
                out.add(original.get(0));
                out.add(tooltipLine);
                out.addAll(original.subList(1, original.size()));
            } else {
                out.add(tooltipLine);
            }
            cir.setReturnValue(out);
            return;
        }

        if (!(self.method_7909() instanceof class_1746)) {
            return;
        }
        if (!FeatureGates.glowingBanners()) {
            return;
        }

        boolean baseGlowing = BannerGlowUtil.isBaseGlowing(self);
        class_9307 layers = self.method_58694(class_9334.field_49619);
        // A missing layers component gives count 0, so only the base glow can apply.
        int patternCount = layers == null ? 0 : layers.comp_2428().size();
        boolean anyPatternGlowing = false;
        for (int i = 0; i < patternCount; i++) {
            if (BannerGlowUtil.isPatternGlowing(self, i)) {
                anyPatternGlowing = true;
                break;
            }
        }
        if (!baseGlowing && !anyPatternGlowing) return;

        List<class_2561> out = new ArrayList<>(original);
        if (baseGlowing && !out.isEmpty()) {
            // Only the first line is restyled with field_1075; on an empty list nothing is
            // changed.
            out.set(0, out.get(0).method_27661().method_27692(class_124.field_1075));
        }
        if (anyPatternGlowing && !out.isEmpty()) {
            int patternIdx = 0;
            // Pattern lines are counted from index 1, and the nth one found is matched to pattern
            // index n. For example, [name, pattern0, other, pattern1] with only pattern 1 glowing
            // recolors index 3. The loop stops after patternCount matches.
            for (int i = 1; i < out.size() && patternIdx < patternCount; i++) {
                class_2561 line = out.get(i);
                if (glowUp$isBannerPatternLine(line)) {
                    if (BannerGlowUtil.isPatternGlowing(self, patternIdx)) {
                        out.set(i, line.method_27661().method_27692(class_124.field_1075));
                    }
                    patternIdx++;
                }
            }
        }
        cir.setReturnValue(out);
    }
}
