/*
 * Block entity that holds the expiry time of a temporary light block and keeps a scheduled block
 * tick pending until that time. The block's tick handler asks it to fill a deferred expiry and
 * then either removes the block or calls reschedule. The expiry is saved as "ExpiresAt". A saved
 * "TicksRemaining" value greater than zero, found with no "ExpiresAt", only sets the -2 marker,
 * which ensureExpiryInitialized later turns into a real time.
 */
package com.zalmemex.blockentity;

import com.zalmemex.registry.ModBlockEntities;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class TemporaryLightBlockEntity extends class_2586 {
    /**
     * A type given through setType takes priority; while it is null, the constructor falls back to
     * the registry entry.
     */
    private static class_2591<TemporaryLightBlockEntity> TYPE;

    // -1 means "not initialized"
    private long expiresAtGameTime = -1;

    public TemporaryLightBlockEntity(class_2338 pos, class_2680 state) {
        super(getBlockEntityType(), pos, state);
        this.expiresAtGameTime = -1;
    }

    private static class_2591<TemporaryLightBlockEntity> getBlockEntityType() {
        if (TYPE != null)
            return TYPE;
        return ModBlockEntities.TEMPORARY_LIGHT_BLOCK_ENTITY.get();
    }

    public static void setType(class_2591<TemporaryLightBlockEntity> type) {
        TYPE = type;
    }

    /**
     * Negative durations count as zero, so for now 1000 and duration 600 the expiry is 1600, and
     * for duration -5 it is 1000.
     */
    public void setExpiryFromNow(long nowGameTime, int durationTicks) {
        this.expiresAtGameTime = nowGameTime + Math.max(0, durationTicks);
    }

    public long getExpiresAtGameTime() {
        return expiresAtGameTime;
    }

    @Override
    public void method_31662(class_1937 level) {
        super.method_31662(level);
        if (level instanceof class_3218 serverLevel) {
            reschedule(serverLevel);
        }
    }

    /**
     * Does nothing while the expiry is unset (-1) or still deferred (-2). For expiry 1600 at time
     * 1000, a tick is scheduled 600 ticks ahead; at time 1600 or later, the block is removed right
     * away.
     */
    public void reschedule(class_3218 level) {
        if (expiresAtGameTime < 0)
            return;
        long now = level.method_8510();
        long remaining = expiresAtGameTime - now;
        if (remaining <= 0) {
            // Already expired: remove the block directly
            level.method_8650(field_11867, false);
            return;
        }
        // Clamps very long waits so the cast to int cannot wrap to a negative delay.
        int delay = (int) Math.min(Integer.MAX_VALUE, remaining);
        level.method_64310(this.field_11867, this.method_11010().method_26204(), delay);
    }

    @Override
    protected void method_11007(class_11372 output) {
        super.method_11007(output);
        // Negative markers are not written, so a deferred -2 expiry is not saved.
        if (expiresAtGameTime >= 0) {
            output.method_71466("ExpiresAt", expiresAtGameTime);
        }
    }

    @Override
    public void method_11014(class_11368 input) {
        super.method_11014(input);
        // Long.MIN_VALUE serves as the "key absent" default, so any stored value, including a
        // negative one, is taken as is.
        long expiresAt = input.method_71425("ExpiresAt", Long.MIN_VALUE);
        if (expiresAt != Long.MIN_VALUE) {
            expiresAtGameTime = expiresAt;
            return;
        }
        int ticksRemaining = input.method_71424("TicksRemaining", 0);
        if (ticksRemaining > 0) {
            // Lazy initialize to current time on load.
            // Use -2 as a special "lazy init" marker.
            expiresAtGameTime = -2;
        }
    }

    /**
     * Only the -2 marker is replaced. For level time 5000 and fallback 600, the expiry becomes
     * 5600, and -1 or real times stay as they are.
     */
    public void ensureExpiryInitialized(class_3218 level, int fallbackDurationTicks) {
        if (expiresAtGameTime == -2) {
            expiresAtGameTime = level.method_8510() + Math.max(0, fallbackDurationTicks);
        }
    }
}
