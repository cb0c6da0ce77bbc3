/*
 * Lets glowing pot sides survive breaking. After the vanilla drop list is built, the side bitmask
 * is read from the block entity in the loot parameters and written into the block entity data
 * component of each matching item stack. When there is no such block entity or the mask is zero,
 * the drops are left as they are.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11580;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_8168;
import net.minecraft.class_8567;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_8168.class)
public abstract class DecoratedPotBlockMixin {
    
    /**
     * When the Decorated Pot is broken, write the glowing sides bitmask into the dropped
     * ItemStack's `block_entity_data` so the item round-trips.
     *
     * `method_9560(BlockState, class_8568)` builds the drops from the loot params.
     */
    @Inject(method = "method_9560(Lnet/minecraft/class_2680;Lnet/minecraft/class_8567$class_8568;)Ljava/util/List;", at = @At("RETURN"), cancellable = true)
    private void glowUp$attachGlowDataToDrops(class_2680 state, class_8567.class_8568 builder, CallbackInfoReturnable<List<class_1799>> cir) {
        class_2586 be = builder.method_51876(class_181.field_1228);
        if (!(be instanceof GlowingPotAccess access)) {
            return;
        }
        int sides = access.glowUp$getGlowingPotSides();
        if (sides == 0) {
            return;
        }

        // A new list of the same size is built in the original order, and stacks that do not match
        // are added unchanged.
        List<class_1799> original = cir.getReturnValue();
        List<class_1799> out = new ArrayList<>(original.size());
        for (class_1799 stack : original) {
            // Only stacks of class_1802.field_42699 are tagged; every other drop keeps its own
            // data.
            if (!stack.method_7960() && stack.method_31574(class_1802.field_42699)) {
                stack = stack.method_7972();
                class_11580<class_2591<?>> existing = stack.method_58694(class_9334.field_49611);
                // Existing block entity data is kept and the side key is added on top, so other
                // data in the stack stays in place.
                class_2487 tag = existing != null ? existing.method_72539().method_10553() : new class_2487();
                tag.method_10569("GlowUp_GlowingPot", sides);
                // The id entry is added only when missing, so a tag built from scratch still names
                // its block entity type.
                if (!tag.method_10545("id")) {
                    tag.method_10582("id", "minecraft:decorated_pot");
                }
                stack.method_57379(class_9334.field_49611, class_11580.method_72535(class_2591.field_42781, tag));
            }
            out.add(stack);
        }
        // Replacing the return value works only because the injection is declared cancellable.
        cir.setReturnValue(out);
    }
}
