// Stand-in for Minecraft: LootItemCondition, with its Builder.
package net.minecraft;

import java.util.Random;

public interface class_5341 {
    boolean test(Random random);

    interface class_210 {
        class_5341 build();
    }
}
