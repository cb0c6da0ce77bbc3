// Stand-in for Minecraft: LivingEntity; it holds items in its hands and ticks its effects down.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    protected class_1309(class_1937 level) {
        super(level);
    }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.method_5579());
        // A stronger or longer effect replaces the old instance whole, while the game merges it
        // into the old one and first checks whether the entity can be affected.
        if (old != null && old.method_5578() >= effect.method_5578() && old.method_5584() >= effect.method_5584()) {
            return false;
        }
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 getEffect(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void setItemInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.MAIN_HAND);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.OFF_HAND);
    }

    @Override
    public void tick() {
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            if (!effect.tick(this)) {
                effects.remove(effect.method_5579(), effect);
            }
        }
    }
}
