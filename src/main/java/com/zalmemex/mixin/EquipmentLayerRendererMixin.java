/*
 * Changes the packed light handed to the constructor of class_10197$class_10199 in method_64078
 * for items carrying glow tags. The modifier captures local index 8 just before that constructor.
 * The GlowUp_GlowingTrim tag gives full light and wins over GlowUp_EchoTrim, which gives a pulsing
 * light; untagged items keep the original value.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.FeatureGates;
import com.zalmemex.util.NBTUtil;

import net.minecraft.class_10186;
import net.minecraft.class_10197;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_5321;
import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_10197.class)
public abstract class EquipmentLayerRendererMixin {

    @ModifyVariable(
            method = "method_64078(Lnet/minecraft/class_10186$class_10190;Lnet/minecraft/class_5321;Lnet/minecraft/class_3879;Ljava/lang/Object;Lnet/minecraft/class_1799;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_2960;II)V",
            at = @At(value = "NEW", target = "Lnet/minecraft/class_10197$class_10199;"),
            index = 8,
            require = 0
    )
    private int glowUp$overrideArmorTrimLight(int packedLight, class_10186.class_10190 layerType, class_5321<?> resourceKey, class_3879 model, Object renderState, class_1799 itemStack, class_4587 poseStack) {
        if (FeatureGates.glowingArmorTrims() && NBTUtil.isGlowing(itemStack, "GlowUp_GlowingTrim")) {
            return 0xF000F0;
        }
        if (FeatureGates.echoArmorTrims() && NBTUtil.isGlowing(itemStack, "GlowUp_EchoTrim")) {
            return glowUp$getPulsedLight();
        }
        return packedLight;
    }

    /**
     * The sine of gameTime times the configured frequency maps to pulse in [0,1], then lightLevel
     * = (int)(4 + pulse*11), giving 4..15. With no world, gameTime is 0, so pulse = 0.5, which
     * gives 9.5 and level 9. The same level is used for both halves of the packed value.
     */
    @Unique
    private int glowUp$getPulsedLight() {
        class_310 mc = class_310.method_1551();
        long gameTime = mc.field_1687 != null ? mc.field_1687.method_8510() : 0L;
        float pulse = (float) (Math.sin(gameTime * FeatureGates.echoTrimPulseFrequency()) * 0.5 + 0.5);
        int lightLevel = (int) (4.0F + pulse * 11.0F);
        return class_765.method_23687(lightLevel, lightLevel);
    }
}
