/*
 * At the head of method_7609, with glowing banners enabled, takes over the result when slot 0
 * holds a banner, slot 1 is empty and slot 2 holds field_28410. It copies the banner, marks the
 * base glowing if there are no patterns or else the last pattern, and puts the copy in slot 3. It
 * then cancels so the original logic cannot overwrite the result. Any other slot combination falls
 * through unchanged.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.FeatureGates;

import net.minecraft.class_1263;
import net.minecraft.class_1726;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1726.class)
public abstract class LoomMenuMixin {
    @Inject(method = "method_7609(Lnet/minecraft/class_1263;)V", at = @At("HEAD"), cancellable = true)
    private void glowUp$slotsChanged(class_1263 container, CallbackInfo ci) {
        if (!FeatureGates.glowingBanners()) {
            return;
        }

        class_1726 menu = (class_1726) (Object) this;
        class_1735 bannerSlot = menu.method_7611(0);
        class_1735 dyeSlot = menu.method_7611(1);
        class_1735 patternSlot = menu.method_7611(2);
        class_1735 resultSlot = menu.method_7611(3);

        class_1799 banner = bannerSlot.method_7677();
        class_1799 dye = dyeSlot.method_7677();
        class_1799 pattern = patternSlot.method_7677();

        if (!BannerGlowUtil.isBanner(banner) || !dye.method_7960() || !pattern.method_31574(class_1802.field_28410)) {
            return;
        }

        // Marking a copy leaves the input banner untouched until the result is taken.
        class_1799 out = banner.method_7972();
        boolean changed;
        if (BannerGlowUtil.getPatternCount(out) == 0) {
            changed = BannerGlowUtil.markBaseGlowing(out);
        } else {
            changed = BannerGlowUtil.markLastPatternGlowing(out);
        }

        // When the mark helper reports no change, the result slot is emptied, so there is nothing
        // to take.
        if (changed) {
            resultSlot.method_7673(out);
        } else {
            resultSlot.method_7673(class_1799.field_8037);
        }
        ci.cancel();
    }
}
