// Stand-in for Minecraft: Items, the vanilla items the mod and its checks use.
package net.minecraft;

import java.util.function.Function;

public final class class_1802 {
    public static final class_1792 field_28410 = register("glow_ink_sac", class_1792::new);
    public static final class_1792 field_8621 = register("brick", class_1792::new);
    public static final class_1792 ECHO_SHARD = register("echo_shard", class_1792::new);
    public static final class_1792 ANGLER_POTTERY_SHERD = register("angler_pottery_sherd", class_1792::new);
    /**
     * Potion, splash potion, lingering potion and tipped arrow are plain items here, not the
     * game's own potion and arrow item subclasses.
     */
    public static final class_1792 field_8574 = register("potion", class_1792::new);
    public static final class_1792 field_8436 = register("splash_potion", class_1792::new);
    public static final class_1792 field_8150 = register("lingering_potion", class_1792::new);
    public static final class_1792 field_8087 = register("tipped_arrow", class_1792::new);
    public static final class_1792 IRON_CHESTPLATE = register("iron_chestplate",
            properties -> new class_1792(properties.component(class_9334.field_54196, new class_10192(class_1304.CHEST))));
    public static final class_1792 STONE = register("stone", properties -> new class_1747(class_2246.STONE, properties));
    public static final class_1792 field_42699 = register("decorated_pot",
            properties -> new class_1747(class_2246.DECORATED_POT, properties));
    public static final class_1792 WHITE_BANNER = register("white_banner",
            properties -> new class_1746(class_2246.WHITE_BANNER, class_2246.WHITE_WALL_BANNER, properties));
    public static final class_1792 RED_DYE = register("red_dye", properties -> new class_1769(class_1767.RED, properties));
    public static final class_1792 FLOWER_BANNER_PATTERN = register("flower_banner_pattern", properties -> new class_1792(
            properties.component(class_9334.PROVIDES_BANNER_PATTERNS, class_2960.method_60655("minecraft", "flower"))));

    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name));
        return class_7923.field_41178.register(key.method_29177(), factory.apply(new class_1792.class_1793().method_63686(key)));
    }
}
