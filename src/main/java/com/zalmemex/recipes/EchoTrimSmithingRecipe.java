/*
 * Defines a smithing recipe that copies an already-trimmed base item and sets the GlowUp_EchoTrim
 * flag on the copy through NBTUtil. method_61702 checks the feature gate, each slot against its
 * stored ingredient, the trim component, and that neither the echo nor the glowing flag is set;
 * assemble then builds the result from the base slot alone. method_8115 and method_8116 only cast
 * the input and delegate to those two. Glowing bases are refused here, while
 * GlowTrimSmithingRecipe ignores the echo flag, so a piece can be echo-trimmed and then
 * glow-trimmed, but not glow-trimmed and then echo-trimmed.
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
 * - template: the recipe's template ingredient
 * - base: any item matching the base ingredient that already carries a trim
 * - addition: the recipe's addition ingredient
 *
 * Output:
 * - base + NBT flag: GlowUp_EchoTrim = true
 *
 * Gated by FeatureGates.echoArmorTrims().
 */
public final class EchoTrimSmithingRecipe implements class_8059 {

    private final class_1856 template;
    private final class_1856 base;
    private final class_1856 addition;

    public EchoTrimSmithingRecipe(class_1856 template, class_1856 base, class_1856 addition) {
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
        // Lists the ingredients in template, base, addition order, the same order in which
        // method_61702 reads the input slots.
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

    public boolean method_61702(class_9697 inv, class_1937 level) {
        if (!FeatureGates.echoArmorTrims()) return false;

        class_1799 templateStack = inv.comp_2677();
        class_1799 baseStack = inv.comp_2678();
        class_1799 additionStack = inv.comp_2679();

        if (!this.isTemplateIngredient(templateStack)) return false;
        if (!this.isBaseIngredient(baseStack)) return false;
        if (!this.isAdditionIngredient(additionStack)) return false;

        // Require the base to already have trims
        if (!baseStack.method_57826(class_9334.field_49607)) return false;

        // Do not apply if already echo-trimmed OR already glow-trimmed
        if (NBTUtil.isGlowing(baseStack, "GlowUp_EchoTrim")) return false;
        if (NBTUtil.isGlowing(baseStack, "GlowUp_GlowingTrim")) return false;

        return true;
    }

    /**
     * Builds the result from the base slot; template and addition are not read here. Example: a
     * trimmed base with no flags passes every check and comes back as a copy carrying
     * GlowUp_EchoTrim = true, while an empty base slot or a disabled gate yields the empty stack.
     */
    public class_1799 assemble(class_9697 inv, class_7225.class_7874 registries) {
        if (!FeatureGates.echoArmorTrims()) return class_1799.field_8037;

        class_1799 base = inv.comp_2678();
        if (base.method_7960()) return class_1799.field_8037;

        // Require trims + not already applied
        if (!base.method_57826(class_9334.field_49607)) return class_1799.field_8037;
        if (NBTUtil.isGlowing(base, "GlowUp_EchoTrim")) return class_1799.field_8037;

        // Copying before the flag is set leaves the stack still sitting in the base slot
        // unchanged.
        class_1799 out = base.method_7972();
        NBTUtil.setGlowing(out, "GlowUp_EchoTrim", true);
        return out;
    }

    /**
     * Returns the empty stack because the output is a copy of whatever base is inserted rather
     * than a fixed item.
     */
    public class_1799 getResultItem(class_7225.class_7874 registries) {
        return class_1799.field_8037;
    }

    @Override
    public class_1865<? extends class_8059> method_8119() {
        return (class_1865) ModRecipes.ECHO_TRIM_SMITHING_SERIALIZER.get();
    }

    @Override
    public class_3956<class_8059> method_17716() {
        return class_3956.field_25388;
    }

    public class_1856 template() { return this.template; }
    public class_1856 base() { return this.base; }
    public class_1856 addition() { return this.addition; }

    /**
     * The cast throws ClassCastException if the game passes an input that is not a class_9697;
     * method_8115 below has the same precondition.
     */
    public class_1799 method_8116(class_9695 input, class_7225.class_7874 registries) {
        return assemble((class_9697) input, registries);
    }

    public boolean method_8115(class_9695 input, class_1937 level) {
        return method_61702((class_9697) input, level);
    }
}
