// Stand-in for Minecraft: ServerLevel; scheduled block ticks run once their game time has come.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final class_5819 random = new class_5819() {
    };

    private record ScheduledTick(class_2338 pos, class_2248 block, long time) {
    }

    @Override
    public boolean method_8608() {
        return false;
    }

    public void method_64310(class_2338 pos, class_2248 block, int delay) {
        if (scheduledTicks.stream().noneMatch(tick -> tick.pos.equals(pos) && tick.block == block)) {
            scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
        }
    }

    @Override
    protected void tickBlocks() {
        // Due ticks run in scheduling order, with none of Minecraft's priority sorting or per-tick
        // cap.
        List<ScheduledTick> due = scheduledTicks.stream().filter(tick -> tick.time <= gameTime).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick tick : due) {
            class_2680 state = method_8320(tick.pos);
            if (state.method_27852(tick.block)) {
                tick.block.method_9588(state, this, tick.pos, random);
            }
        }
    }
}
