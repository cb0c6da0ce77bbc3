/*
 * Turns a thrown potion's block impact into short-lived light. onPotionImpact stops early on a
 * disabled config, a non-block hit, an empty stack, a client level or a potion without the
 * Revealing effect, then works out the light level and duration from that effect and calls
 * placeLightBlock for one or five cells. placeLightBlock fills only air or replaceable cells, sets
 * the light block state, records the expiry on its block entity and schedules a block tick for the
 * same duration, so both carry one lifetime.
 */
package com.zalmemex.events;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;
import com.zalmemex.blocks.TemporaryLightBlock;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModPotionEffects;
import com.zalmemex.util.FeatureGates;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class PotionEvents {

    /**
     * Handle light placement when a thrown Revealing potion lands on a block.
     */
    public static void onPotionImpact(class_1686 potion, class_239 hitResult) {
        // The config gate is checked first, so a disabled feature never touches the level.
        if (!FeatureGates.revealingPotion()) {
            return;
        }
        // Any other hit type returns here, and the cast below depends on this check.
        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            return;
        }

        class_3965 blockHit = (class_3965) hitResult;

        class_1799 potionStack = potion.method_7495();
        if (potionStack.method_7960()) {
            return;
        }

        class_1937 level = potion.method_73183();
        // Only the server-side level places blocks; client copies of the potion stop here.
        if (level.method_8608()) {
            return;
        }

        // A stack without a potion contents component cannot carry the effect.
        class_1844 contents = potionStack.method_58694(class_9334.field_49651);
        if (contents == null) {
            return;
        }

        // The light goes into the block adjacent to the hit face.
        class_2338 impactPos = blockHit.method_17777().method_10093(blockHit.method_17780());

        // Check if the item actually contains the Revealing potion effect
        class_6880<class_1291> revealingHolder = class_7923.field_41174.method_47983(ModPotionEffects.REVEALING.get());

        // Effects are matched by holder equality, so a custom potion that mixes Revealing with
        // other effects still qualifies.
        boolean hasRevealingEffect = false;
        for (class_1293 effect : contents.method_57397()) {
            if (effect.method_5579().equals(revealingHolder)) {
                hasRevealingEffect = true;
                break;
            }
        }

        if (!hasRevealingEffect) {
            return;
        }

        // Worked example: amplifier 0 at 3600 ticks gives level 12 for 1200 ticks, and amplifier 1
        // at 400 ticks gives level 15 for 600 ticks. An effect of exactly 600 ticks stays at 600
        // because the test below is strict.
        int lightLevel = 12;
        int duration = 600;  // Default 30 seconds
        boolean isLevelII = false;

        // If several matching entries exist, any one with an amplifier above zero or a duration
        // above 600 upgrades the result, and later entries never downgrade it.
        for (class_1293 effect : contents.method_57397()) {
            if (effect.method_5579().equals(revealingHolder)) {
                if (effect.method_5578() > 0) {
                    lightLevel = 15; // Sea lantern equivalent
                    isLevelII = true;
                }
                if (effect.method_5584() > 600) { // Extended potion
                    duration = 1200; // 60 seconds
                }
            }
        }

        // Level II lights the impact cell and its four horizontal neighbours; each is checked on
        // its own, so blocked neighbours are simply skipped.
        if (isLevelII) {
            placeLightBlock(level, impactPos, lightLevel, duration);
            placeLightBlock(level, impactPos.method_10095(), lightLevel, duration); // North
            placeLightBlock(level, impactPos.method_10072(), lightLevel, duration); // South
            placeLightBlock(level, impactPos.method_10078(), lightLevel, duration); // East
            placeLightBlock(level, impactPos.method_10067(), lightLevel, duration); // West
        } else {
            placeLightBlock(level, impactPos, lightLevel, duration);
        }
    }

    private static void placeLightBlock(class_1937 level, class_2338 pos, int lightLevel, int duration) {
        // Solid, non-replaceable blocks are never overwritten; the call then does nothing.
        if (!level.method_22347(pos) && !level.method_8320(pos).method_45474()) {
            return; // Only replace air or replaceable blocks
        }

        // WATERLOGGED follows the fluid already at pos, so a light placed into a fluid cell keeps
        // that fluid.
        class_2680 lightState = ModBlocks.TEMPORARY_LIGHT.get().method_9564()
                .method_11657(TemporaryLightBlock.LIGHT_LEVEL, lightLevel)
                .method_11657(TemporaryLightBlock.WATERLOGGED, level.method_8316(pos).method_15772() == class_3612.field_15910);

        // Expiry and tick are set up only when the block was actually placed, so a failed
        // placement leaves no stray tick.
        if (level.method_8652(pos, lightState, 3)) {
            if (level.method_8321(pos) instanceof TemporaryLightBlockEntity blockEntity) {
                // Expiry counts from the current game time with the same duration as the scheduled
                // tick below, so both agree on when the light ends.
                blockEntity.setExpiryFromNow(level.method_8510(), duration);
                blockEntity.method_5431();
            }

            // In practice this is always a server level, because onPotionImpact already returned
            // on clients.
            if (level instanceof class_3218 serverLevel) {
                // Schedule a block tick for when the light expires.
                serverLevel.method_64310(pos, ModBlocks.TEMPORARY_LIGHT.get(), duration);
            }
        }
    }
}
