/*
 * Defines a smithing recipe that copies an already-trimmed base item and sets GlowUp_GlowingTrim
 * on the copy through NBTUtil, gated by FeatureGates.glowingArmorTrims(). method_61702 tests the
 * three slot stacks against the stored ingredients, requires the trim component and rejects bases
 * that already carry the glowing flag; assemble rebuilds the output from the base slot alone. The
 * echo flag is never consulted, so an echo-trimmed piece still qualifies.
 */
package com.zalmemex.recipes;

import com.zalmemex.registry.ModRecipes;
import com.zalmemex.util.FeatureGates;
import com.zalmemex.util.NBTUtil;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_8059;
import net.minecraft.class_9334;
import net.minecraft.class_9695;
import net.minecraft.class_9697;
import net.minecraft.class_9887;

/**
 * Matches:
 * - template: Glow Trim Template
 * - base: any item matching the base ingredient that already carries a trim
 * - addition: any ingredient you choose in the recipe JSON
 *
 * Output:
 * - base + NBT flag: GlowUp_GlowingTrim = true
 *
 * Gated by FeatureGates.glowingArmorTrims().
 */
public final class GlowTrimSmithingRecipe implements class_8059 {

    private final class_1856 template;
    private final class_1856 base;
    private final class_1856 addition;

    public GlowTrimSmithingRecipe(class_1856 template, class_1856 base, class_1856 addition) {
        this.template = template;
        this.base = base;
        this.addition = addition;
    }


    public boolean isTemplateIngredient(class_1799 stack) {
        return this.template.method_8093(stack);
    }

    public boolean isBaseIngredient(class_1799 stack) {
        return this.base.method_8093(stack);
    }

    public boolean isAdditionIngredient(class_1799 stack) {
        return this.addition.method_8093(stack);
    }

    @Override
    public class_9887 method_61671() {
        // Placement order is template, base, addition, matching the slot order read through
        // comp_2677, comp_2678 and comp_2679 in method_61702.
        return class_9887.method_61686(List.of(this.template, this.base, this.addition));
    }

    @Override
    public Optional<class_1856> method_64722() {
            return Optional.of(this.template);
    }

    @Override
    public class_1856 method_64723() {
        return this.base;
    }

    @Override
    public Optional<class_1856> method_64724() {
        return Optional.of(this.addition);
    }

    /**
     * Each check returns false as soon as it fails, so a disabled gate rejects the recipe before
     * any slot is read.
     */
    public boolean method_61702(class_9697 inv, class_1937 level) {
        if (!FeatureGates.glowingArmorTrims()) return false;

        class_1799 templateStack = inv.comp_2677();
        class_1799 baseStack = inv.comp_2678();
        class_1799 additionStack = inv.comp_2679();

        if (!this.isTemplateIngredient(templateStack)) return false;
        if (!this.isBaseIngredient(baseStack)) return false;
        if (!this.isAdditionIngredient(additionStack)) return false;

        // Only allow if base already has a trim
        if (!baseStack.method_57826(class_9334.field_49607)) return false;

        // Do not apply if already glowing
        return !NBTUtil.isGlowing(baseStack, "GlowUp_GlowingTrim");
    }

    /**
     * Example: a trimmed base already flagged glowing gives the empty stack; a trimmed base
     * without the flag gives a copy with GlowUp_GlowingTrim = true. Template and addition are not
     * re-checked here.
     */
    public class_1799 assemble(class_9697 inv, class_7225.class_7874 registries) {
        if (!FeatureGates.glowingArmorTrims()) return class_1799.field_8037;

        class_1799 base = inv.comp_2678();
        if (base.method_7960()) return class_1799.field_8037;

        if (!base.method_57826(class_9334.field_49607)) return class_1799.field_8037;
        if (NBTUtil.isGlowing(base, "GlowUp_GlowingTrim")) return class_1799.field_8037;

        // Copying keeps the stack in the base slot untouched while the flag is written to the
        // result.
        class_1799 out = base.method_7972();
        NBTUtil.setGlowing(out, "GlowUp_GlowingTrim", true);
        return out;
    }

    /**
     * No fixed preview result exists, since the output depends on the inserted base.
     */
    public class_1799 getResultItem(class_7225.class_7874 registries) {
        return class_1799.field_8037;
    }

    @Override
    public class_1865<? extends class_8059> method_8119() {
        // The registry holds the serializer as a wildcard type, so a raw cast is needed to fit
        // this return type.
        return (class_1865) ModRecipes.GLOW_TRIM_SMITHING_SERIALIZER.get();
    }

    @Override
    public class_3956<class_8059> method_17716() {
        return class_3956.field_25388;
    }

    public class_1856 template() { return this.template; }
    public class_1856 base() { return this.base; }
    public class_1856 addition() { return this.addition; }

    /**
     * Both entry points cast to class_9697, so any other input type throws ClassCastException.
     */
    public class_1799 method_8116(class_9695 input, class_7225.class_7874 registries) {
        return assemble((class_9697) input, registries);
    }

    public boolean method_8115(class_9695 input, class_1937 level) {
        return method_61702((class_9697) input, level);
    }
}
