// Stand-in for Minecraft: BlockEntityType.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    /**
     * Only the white banners are listed here; the game's banner type lists every colour.
     */
    public static final class_2591<class_2573> field_11905 =
            new class_2591<>(class_2573::new, Set.of(class_2246.WHITE_BANNER, class_2246.WHITE_WALL_BANNER));
    public static final class_2591<class_8172> field_42781 = new class_2591<>(class_8172::new, Set.of(class_2246.DECORATED_POT));

    private final class_5559<? extends T> factory;
    private final Set<class_2248> validBlocks;

    public class_2591(class_5559<? extends T> factory, Set<class_2248> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
