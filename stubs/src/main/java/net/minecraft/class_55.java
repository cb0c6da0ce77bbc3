// Stand-in for Minecraft: LootPool, one roll of one of its entries while all its conditions hold.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_55 {
    private final List<class_79.class_80> entries;
    private final List<class_5341> conditions;

    private class_55(List<class_79.class_80> entries, List<class_5341> conditions) {
        this.entries = entries;
        this.conditions = conditions;
    }

    public static class_56 method_347() {
        return new class_56();
    }

    void roll(Random random, List<class_1799> out) {
        // Always one roll with a uniform pick; Minecraft's pools also support roll counts and
        // entry weights.
        if (!entries.isEmpty() && conditions.stream().allMatch(condition -> condition.test(random))) {
            out.add(new class_1799(entries.get(random.nextInt(entries.size())).item));
        }
    }

    public static class class_56 {
        private final List<class_79.class_80> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();

        public class_56 method_351(class_79.class_80 entry) {
            entries.add(entry);
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_55 build() {
            return new class_55(List.copyOf(entries), List.copyOf(conditions));
        }
    }
}
