/*
 * Stores glow flags for banner item stacks as one integer bitmask in the stack's block-entity
 * data. Bit 0 is the base, and each higher bit follows a pattern layer. The public marking methods
 * and queries all read and write the mask through getGlowMask and setGlowMask. The marking methods
 * return true only when they set a bit that was clear.
 */
package com.zalmemex.util;

import net.minecraft.class_11580;
import net.minecraft.class_1746;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_9307;
import net.minecraft.class_9334;

public final class BannerGlowUtil {
    // Glow bitmask stored on the banner item's block-entity data component.
    // Bit 0 marks the base; bit (i + 1) marks pattern layer i.
    public static final String NBT_GLOW_MASK = "GlowUpGlowMask";

    public static final String NBT_PATTERN_GLOW = "GlowUp_PatternGlow";
    public static final String NBT_BASE_GLOW = "GlowUp_BaseGlow";
    public static final String OLD_NBT_PATTERN_GLOW = "GlowUpGlow";
    public static final String OLD_NBT_BASE_GLOW = "GlowUpBaseGlow";

    private BannerGlowUtil() {
    }

    /**
     * The null check runs before any method is called on the stack, so getPatternCount and both
     * marking methods accept null and treat it as a non-banner.
     */
    public static boolean isBanner(class_1799 stack) {
        return stack != null && !stack.method_7960() && stack.method_7909() instanceof class_1746;
    }

    public static int getPatternCount(class_1799 bannerStack) {
        if (!isBanner(bannerStack)) {
            return 0;
        }
        // A banner without the pattern component counts as having no layers.
        class_9307 patterns = bannerStack.method_58694(class_9334.field_49619);
        if (patterns == null) {
            return 0;
        }
        return patterns.comp_2428().size();
    }

    public static boolean markLastPatternGlowing(class_1799 bannerStack) {
        int patternCount = getPatternCount(bannerStack);
        if (patternCount == 0) {
            return false;
        }
        // The last layer has index patternCount - 1, so its bit is patternCount. With three layers
        // the bit is 1 << 3 = 8, the same bit isPatternGlowing(stack, 2) tests.
        int bit = 1 << patternCount;
        int mask = getGlowMask(bannerStack);
        // If the bit is already set, the method returns false and leaves the component unwritten.
        if ((mask & bit) != 0) {
            return false;
        }
        setGlowMask(bannerStack, mask | bit);
        return true;
    }

    public static boolean markBaseGlowing(class_1799 bannerStack) {
        if (!isBanner(bannerStack)) {
            return false;
        }
        int mask = getGlowMask(bannerStack);
        if ((mask & 1) != 0) {
            return false;
        }
        setGlowMask(bannerStack, mask | 1);
        return true;
    }

    /**
     * Unlike the marking methods, this skips isBanner, so a null stack is not accepted here. A
     * stack without the data reads as mask 0, so not glowing.
     */
    public static boolean isBaseGlowing(class_1799 bannerStack) {
        int mask = getGlowMask(bannerStack);
        return (mask & 1) != 0;
    }

    public static boolean isPatternGlowing(class_1799 bannerStack, int patternIndex) {
        int bit = 1 << (patternIndex + 1);
        int mask = getGlowMask(bannerStack);
        return (mask & bit) != 0;
    }

    private static int getGlowMask(class_1799 stack) {
        class_11580<class_2591<?>> entityData = stack.method_58694(class_9334.field_49611);
        if (entityData == null) {
            return 0;
        }
        // A missing key also yields 0.
        return entityData.method_72539().method_10550(NBT_GLOW_MASK).orElse(0);
    }

    private static void setGlowMask(class_1799 stack, int mask) {
        class_11580<class_2591<?>> entityData = stack.method_58694(class_9334.field_49611);
        // When the stack has no data the tag starts empty; otherwise the other entries already in
        // its tag stay beside the mask.
        class_2487 nbt = entityData != null ? entityData.method_72539().method_10553() : new class_2487();
        nbt.method_10569(NBT_GLOW_MASK, mask);
        // The id entry is added only when absent, so an existing id is kept.
        if (!nbt.method_10545("id")) {
            nbt.method_10582("id", "minecraft:banner");
        }

        // The change reaches the stack only here, by setting a new component value built from the
        // tag and the banner block-entity type.
        stack.method_57379(class_9334.field_49611, class_11580.method_72535(class_2591.field_11905, nbt));
    }
}
