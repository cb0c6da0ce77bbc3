// Stand-in for Minecraft: Blocks, the vanilla blocks the mod and its checks use.
package net.minecraft;

import java.util.function.Function;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", class_2189::new, new class_4970.class_2251().air());
    public static final class_2248 STONE = register("stone", class_2248::new, new class_4970.class_2251());
    /**
     * A plain block that reports a still water source, unlike Minecraft's flowing liquid block.
     */
    public static final class_2248 WATER = register("water", properties -> new class_2248(properties) {
        @Override
        protected class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15729(false);
        }
    }, new class_4970.class_2251().replaceable());
    public static final class_2248 field_10336 = register("torch",
            properties -> new class_2527(class_2398.field_11240, properties), new class_4970.class_2251().method_9631(state -> 14));
    public static final class_2248 field_10099 = register("wall_torch",
            properties -> new class_2555(class_2398.field_11240, properties), class_4970.class_2251.method_9630(field_10336));
    /**
     * Always gives light 7; Minecraft gives 7 only while the lichen covers some face.
     */
    public static final class_2248 field_28411 = register("glow_lichen", class_5778::new,
            new class_4970.class_2251().method_9631(state -> 7).replaceable());
    public static final class_2248 DECORATED_POT = register("decorated_pot", class_8168::new, new class_4970.class_2251());
    public static final class_2248 WHITE_BANNER = register("white_banner",
            properties -> new class_2215(class_1767.WHITE, properties), new class_4970.class_2251());
    public static final class_2248 WHITE_WALL_BANNER = register("white_wall_banner",
            properties -> new class_2215(class_1767.WHITE, properties), new class_4970.class_2251());

    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> factory,
            class_4970.class_2251 properties) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", name));
        return class_7923.BLOCK.register(key.method_29177(), factory.apply(properties.method_63500(key)));
    }
}
