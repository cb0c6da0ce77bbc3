// Stand-in for Minecraft: LoomMenu; slots 0 banner, 1 dye, 2 pattern, 3 result.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1726 extends class_1703 {
    private final class_1263 inputContainer = new class_1263(3) {
        @Override
        public void setChanged() {
            class_1726.this.method_7609(this);
        }
    };
    // In the game the screen listens here; the anonymous classes keep the game's numbering ($5 pattern, $6 result slot).
    private final class_1263 outputContainer = new class_1263(1) {
    };
    private final class_1735 bannerSlot;
    private final class_1735 dyeSlot;
    private final class_1735 patternSlot;
    private final class_1735 resultSlot;

    public class_1726() {
        bannerSlot = addSlot(new class_1735(inputContainer, 0) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_7909() instanceof class_1746;
            }
        });
        dyeSlot = addSlot(new class_1735(inputContainer, 1) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_7909() instanceof class_1769;
            }
        });
        patternSlot = addSlot(new class_1735(inputContainer, 2) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_57826(class_9334.PROVIDES_BANNER_PATTERNS);
            }
        });
        resultSlot = addSlot(new class_1735(outputContainer, 0) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                bannerSlot.remove(1);
                dyeSlot.remove(1);
                super.method_7667(player, stack);
            }
        });
    }

    @Override
    public void method_7609(class_1263 container) {
        class_1799 banner = bannerSlot.method_7677();
        class_1799 dye = dyeSlot.method_7677();
        class_1799 pattern = patternSlot.method_7677();
        class_1799 result = class_1799.field_8037;
        // A pattern item is required and its pattern is always the one added, while the game's
        // loom also offers patterns that need no item and uses the pattern the player picked.
        if (!banner.method_7960() && !dye.method_7960() && pattern.method_57826(class_9334.PROVIDES_BANNER_PATTERNS)) {
            // The whole banner stack is copied with its count, where the game's loom copies a
            // single banner.
            result = banner.method_7972();
            class_9307 layers = result.method_58694(class_9334.field_49619);
            List<class_9307.class_9308> added = new ArrayList<>(layers == null ? List.of() : layers.comp_2428());
            added.add(new class_9307.class_9308(pattern.method_58694(class_9334.PROVIDES_BANNER_PATTERNS), ((class_1769) dye.method_7909()).color));
            result.method_57379(class_9334.field_49619, new class_9307(added));
        }
        resultSlot.method_7673(result);
    }
}
