/*
 * Defines a smithing-template item whose constructor hands the superclass two styled tooltip
 * texts, two slot descriptions and two lists of empty-slot sprites, all fixed as static constants.
 */
package com.zalmemex.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_8052;

public class GlowTrimTemplateItem extends class_8052 {
    /**
     * The two tooltip texts share the class_124.field_1078 style; the slot descriptions are plain
     * translatable keys.
     */
    private static final class_2561 APPLIES_TO = class_2561.method_43471("item.glow_up.glow_trim_template.applies_to")
            .method_27692(class_124.field_1078);

    private static final class_2561 INGREDIENTS = class_2561.method_43471("item.glow_up.glow_trim_template.ingredients")
            .method_27692(class_124.field_1078);

    private static final class_2561 BASE_SLOT_DESCRIPTION = class_2561.method_43471("item.glow_up.glow_trim_template.base_slot_description");

    private static final class_2561 ADDITIONS_SLOT_DESCRIPTION = class_2561.method_43471("item.glow_up.glow_trim_template.additions_slot_description");

    /**
     * Four armor-slot sprites from the minecraft namespace act as empty base-slot hints, and
     * List.of keeps their order.
     */
    private static final List<class_2960> EMPTY_BASE_SLOT_TEXTURES = List.of(
            class_2960.method_60655("minecraft", "container/slot/helmet"),
            class_2960.method_60655("minecraft", "container/slot/chestplate"),
            class_2960.method_60655("minecraft", "container/slot/leggings"),
            class_2960.method_60655("minecraft", "container/slot/boots")
    );

    private static final List<class_2960> EMPTY_ADDITIONS_SLOT_TEXTURES = List.of(
            class_2960.method_60655("minecraft", "container/slot/amethyst_shard"),
            class_2960.method_60655("minecraft", "container/slot/ingot")
    );

    public GlowTrimTemplateItem(class_1792.class_1793 properties) {
        // Argument order must match the superclass constructor: the four texts first, then the
        // base and addition textures, then the properties.
        super(APPLIES_TO, INGREDIENTS, BASE_SLOT_DESCRIPTION, ADDITIONS_SLOT_DESCRIPTION, 
              EMPTY_BASE_SLOT_TEXTURES, EMPTY_ADDITIONS_SLOT_TEXTURES, properties);
    }
}
