// Stand-in for Minecraft: DataComponents.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_8053> field_49607 = new class_9331<>("trim");
    public static final class_9331<class_11580<class_2591<?>>> field_49611 = new class_9331<>("block_entity_data");
    public static final class_9331<class_9307> field_49619 = new class_9331<>("banner_patterns");
    public static final class_9331<class_9279> field_49628 = new class_9331<>("custom_data");
    public static final class_9331<class_1844> field_49651 = new class_9331<>("potion_contents");
    public static final class_9331<class_10192> field_54196 = new class_9331<>("equippable");
    public static final class_9331<class_8526> POT_DECORATIONS = new class_9331<>("pot_decorations");
    /**
     * Holds a plain id; Minecraft's component holds a banner pattern tag key.
     */
    public static final class_9331<class_2960> PROVIDES_BANNER_PATTERNS = new class_9331<>("provides_banner_patterns");
}
