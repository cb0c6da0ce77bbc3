package com.zalmemex.events;

import com.zalmemex.api.GlowInkSheepAccess;
import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.util.FeatureGates;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.InteractionEvent;

import net.minecraft.class_1269;
import net.minecraft.class_1472;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_8168;
import net.minecraft.class_8172;
import net.minecraft.class_8526;

public class CommonEvents {

    /**
     * Each call registers both handlers again, so call it once.
     */
    public static void init() {
        
        // Handle applying glow ink directly to Decorated Pots (right-click with Glow Ink Sac).
        // Uses an additive bitmask on the Decorated Pot block entity so each of the four
        // decorated sides can be individually made to glow.
        InteractionEvent.RIGHT_CLICK_BLOCK.register((player, hand, pos, face) -> {
            class_1937 level = player.method_73183();
            class_2680 state = level.method_8320(pos);
            class_1799 itemStack = player.method_5998(hand);

            // Check if this is a Decorated Pot block being right-clicked with a Glow Ink Sac.
            // Only act on the server side — the client returns SUCCESS speculatively so the
            // hand-swing animation plays without actually mutating state.
            if (state.method_26204() instanceof class_8168 && itemStack.method_31574(class_1802.field_28410)) {
                if (!FeatureGates.glowingDecoratedPots()) {
                    // Cancelled via config; let the base block handle the click normally.
                    return class_1269.field_5811;
                }
                class_2586 blockEntity = level.method_8321(pos);
                if (blockEntity instanceof class_8172 potEntity) {
                    // Ignore top and bottom faces of the pot — only the four decorated sides can glow
                    if (face == class_2350.field_11036 || face == class_2350.field_11033) {
                        return class_1269.field_5811;
                    }

                    // Determine which side bit corresponds to the hit face
                    class_2350 potFacing = potEntity.method_49204();
                    int sideBit = 0;
                    if (face == potFacing) {
                        sideBit = 2; // back
                    } else if (face == potFacing.method_10153()) {
                        sideBit = 1; // front
                    } else if (face == potFacing.method_10160()) {
                        sideBit = 4; // right
                    } else if (face == potFacing.method_10170()) {
                        sideBit = 8; // left
                    }

                    // Covers a face that matches none of the four comparisons, so no bit is set.
                    if (sideBit == 0) {
                        return class_1269.field_5811;
                    }

                    if (blockEntity instanceof GlowingPotAccess access) {
                        // The canvas pattern's decoration item for this side becomes the sprite
                        // that glows. If the side is undecorated (default canvas), bail out.
                        class_8526 decorations = potEntity.method_51511();

                        // Each bit must stay paired with its own decoration component; the
                        // component order differs from the bit order.
                        class_1792 decoration = switch (sideBit) {
                            case 1 -> decorations.comp_1490().orElse(class_1802.field_8621); // front
                            case 2 -> decorations.comp_1487().orElse(class_1802.field_8621); // back
                            case 4 -> decorations.comp_1488().orElse(class_1802.field_8621); // right
                            case 8 -> decorations.comp_1489().orElse(class_1802.field_8621); // left
                            default -> class_1802.field_8621;
                        };
                        // field_8621 is the fallback for an empty side, so a side whose decoration
                        // equals it is treated as undecorated and left alone.
                        if (decoration == class_1802.field_8621) {
                            return class_1269.field_5811;
                        }

                        int current = access.glowUp$getGlowingPotSides();
                        // A click on a side that already glows passes, so the item is not used up
                        // again.
                        if ((current & sideBit) != 0) {
                            // Already glowing on this side
                            return class_1269.field_5811;
                        }

                        // Server side performs the state change
                        if (!level.method_8608()) {
                            // Adds the bit with OR, so sides already glowing are kept.
                            access.glowUp$setGlowingPotSides(current | sideBit);
                            // Marks the entity changed so the new mask is included when the pot is
                            // saved.
                            blockEntity.method_5431();
                            // Old and new state are the same; the call only pushes the update.
                            level.method_8413(pos, state, state, 3); // notify clients

                            // The stack shrinks by one unless the player's field_7477 ability is
                            // set.
                            if (!player.method_31549().field_7477) {
                                itemStack.method_7934(1);
                            }
                        }

                        return class_1269.field_5812; // success
                    }
                }
            }
            return class_1269.field_5811; // pass
        });

        // Handle applying glow ink directly to sheep (right-click with Glow Ink Sac).
        // Uses Architectury's INTERACT_ENTITY so each loader's entity-interaction hook can be
        // adapted into a single cross-platform event.
        InteractionEvent.INTERACT_ENTITY.register((player, entity, hand) -> {
            class_1799 itemStack = player.method_5998(hand);
            if (entity instanceof class_1472 sheep && itemStack.method_31574(class_1802.field_28410)) {
                if (!FeatureGates.glowingSheep()) {
                    // Cancelled via config — let the normal sheep interaction handle the click.
                    return EventResult.pass();
                }
                // The client skips the change but still returns interrupt, so both sides treat the
                // click as handled.
                if (!player.method_73183().method_8608()
                        && sheep instanceof GlowInkSheepAccess access) {
                    // An already inked sheep keeps the item and still swallows the click.
                    if (!access.glowUp$isGlowInked()) {
                        access.glowUp$setGlowInked(true);
                        sheep.method_5834(false);
                        if (!player.method_31549().field_7477) {
                            itemStack.method_7934(1);
                        }
                    }
                }
                // Mark the interaction as handled so we don't trigger normal sheep dye colors or shearing.
                return EventResult.interrupt(true);
            }
            return EventResult.pass();
        });
    }
}
