// Stand-in for Minecraft: MobEffectInstance; each tick it may apply its effect, then counts down.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> effect;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> effect, int duration) {
        this(effect, duration, 0);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() {
        return effect;
    }

    public int method_5578() {
        return amplifier;
    }

    public int method_5584() {
        return duration;
    }

    boolean tick(class_1309 entity) {
        // A duration of -1 ends at once here, whereas the game treats -1 as infinite and never
        // counts it down.
        if (duration > 0) {
            if (effect.value().method_5552(duration, amplifier) && entity.method_73183() instanceof class_3218 level
                    && !effect.value().method_5572(level, entity, amplifier)) {
                return false;
            }
            duration--;
        }
        return duration > 0;
    }
}
