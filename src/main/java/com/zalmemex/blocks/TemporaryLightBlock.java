/*
 * Air-like light block that can be waterlogged and holds a TemporaryLightBlockEntity with an
 * expiry time. Its scheduled tick asks the entity to fill a deferred expiry with a 600-tick
 * fallback. The block is then removed once the level time reaches the expiry; otherwise the entity
 * schedules the next tick. A block found with no such entity is removed at once.
 */
package com.zalmemex.blocks;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;

import net.minecraft.class_1750;
import net.minecraft.class_2189;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

// Air-like light source that can be waterlogged and removes itself once its
// block entity's expiry time has passed.
public class TemporaryLightBlock extends class_2189 implements class_2343, class_3737 {
    /**
     * Light level values run only from 12 to 15; the constructor sets the default to 12 and not
     * waterlogged.
     */
    public static final class_2758 LIGHT_LEVEL = class_2758.method_11867("light_level", 12, 15);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public TemporaryLightBlock(class_4970.class_2251 properties) {
        super(properties);
        method_9590(this.field_10647.method_11664().method_11657(LIGHT_LEVEL, 12).method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(LIGHT_LEVEL, WATERLOGGED);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Placed waterlogged exactly when the fluid already at that spot is field_15910, the same
        // fluid method_9545 reports back for waterlogged states.
        class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
        return method_9564().method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        if (state.method_11654(WATERLOGGED)) {
            return class_3612.field_15910.method_15729(false);
        }
        return super.method_9545(state);
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TemporaryLightBlockEntity(pos, state);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (level.method_8321(pos) instanceof TemporaryLightBlockEntity be) {
            // A block loaded with the -2 marker gets 600 ticks from now; for example, at time 2000
            // it lasts until 2600.
            be.ensureExpiryInitialized(level, 600);
            // An unset expiry (-1) never counts as expired here; reschedule then returns without
            // scheduling anything.
            if (be.getExpiresAtGameTime() >= 0 && level.method_8510() >= be.getExpiresAtGameTime()) {
                level.method_8650(pos, false);
            } else {
                be.reschedule(level);
            }
        } else {
            // No matching block entity means there is no expiry to track, so the light is removed.
            level.method_8650(pos, false);
        }
    }
}
