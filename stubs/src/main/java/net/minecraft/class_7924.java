// Stand-in for Minecraft: Registries, the keys of the registries.
package net.minecraft;

/**
 * Holds nine registry keys; Minecraft's class has many more.
 */
public final class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.createRegistryKey("block");
    public static final class_5321<class_2378<class_2591<?>>> field_41255 = class_5321.createRegistryKey("block_entity_type");
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.createRegistryKey("item");
    public static final class_5321<class_2378<class_1291>> field_41208 = class_5321.createRegistryKey("mob_effect");
    public static final class_5321<class_2378<class_1842>> field_41215 = class_5321.createRegistryKey("potion");
    public static final class_5321<class_2378<class_1865<?>>> field_41216 = class_5321.createRegistryKey("recipe_serializer");
    public static final class_5321<class_2378<class_3956<?>>> field_41217 = class_5321.createRegistryKey("recipe_type");
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.createRegistryKey("creative_mode_tab");
    public static final class_5321<class_2378<class_52>> LOOT_TABLE = class_5321.createRegistryKey("loot_table");
}
