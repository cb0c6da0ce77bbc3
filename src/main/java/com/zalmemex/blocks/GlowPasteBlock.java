/*
 * Glow paste block whose REVEALED state follows whether a player near it holds a glow paste item
 * in either hand. Placing a new block sets it revealed and starts a scheduled tick. Each tick
 * checks for players in a box set by the config's reveal radius, writes REVEALED only when the
 * result differs, and schedules the next check 5 ticks later. The random tick does nothing, so the
 * whole reveal and hide cycle runs on scheduled ticks.
 */
package com.zalmemex.blocks;

import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.registry.ModItems;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5778;
import net.minecraft.class_5819;
import net.minecraft.class_7118;

public class GlowPasteBlock extends class_5778 {
    /**
     * Extra block state flag that tracks whether the paste is currently shown.
     */
    public static final class_2746 REVEALED = class_2746.method_11825("revealed");

    /**
     * One spreader is built for each block instance around this block and handed out by
     * getSpreader.
     */
    private final class_7118 spreader;

    public GlowPasteBlock(class_4970.class_2251 properties) {
        super(properties);
        this.spreader = new class_7118(this);
    }

    @Override
    public MapCodec<? extends class_5778> method_53969() {
        return method_54094(GlowPasteBlock::new);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(REVEALED);
    }

    public class_7118 getSpreader() {
        return this.spreader;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Not used - we use scheduled ticks for reveal/hide logic
        // The scheduled tick handles checking for nearby players constantly
    }

    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Only the server side runs the check.
        if (level.method_8608())
            return;

        // Check for nearby players holding Glow Paste
        boolean shouldBeRevealed = checkForNearbyPlayerWithItem(level, pos);
        boolean currentlyRevealed = state.method_11654(REVEALED);

        // Writing only on a change avoids a block update every 5 ticks; flag 3 is passed to
        // method_8652 with the new state.
        if (shouldBeRevealed != currentlyRevealed) {
            level.method_8652(pos, state.method_11657(REVEALED, shouldBeRevealed), 3);
        }

        // Schedule next check
        level.method_64310(pos, this, 5);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState,
            boolean movedByPiston) {
        super.method_9615(state, level, pos, oldState, movedByPiston);
        // Skipped when the old state is already this block, so setting REVEALED below, or any
        // other state change of the same block, does not reset it or start a second tick chain.
        if (!oldState.method_27852(state.method_26204())) {
            // Newly placed paste starts revealed
            level.method_8652(pos, state.method_11657(REVEALED, true), 3);
            if (!level.method_8608() && level instanceof class_3218 serverLevel) {
                serverLevel.method_64310(pos, this, 5);
            }
        }
    }

    private boolean checkForNearbyPlayerWithItem(class_1937 level, class_2338 pos) {
        // The config's radius is used as is; only a negative value falls back to 10.
        int radius = GlowUpConfig.get().glowPasteRevealRadius;
        if (radius < 0)
            radius = 10;
        // The search box is the block's own cell grown by the radius on every side, so radius 10
        // reaches 10 blocks out in each direction.
        class_238 searchBox = new class_238(pos).method_1014(radius);

        for (class_1657 player : level.method_18467(class_1657.class, searchBox)) {
            class_1799 mainHand = player.method_6047();
            class_1799 offHand = player.method_6079();

            // Either hand is enough: the first player found holding a non-empty stack of the glow
            // paste item ends the search with true.
            if ((!mainHand.method_7960() && mainHand.method_31574(ModItems.GLOW_PASTE_ITEM.get())) ||
                    (!offHand.method_7960() && offHand.method_31574(ModItems.GLOW_PASTE_ITEM.get()))) {
                return true;
            }
        }
        return false;
    }
}
