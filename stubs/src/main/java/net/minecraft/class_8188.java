// Stand-in for Minecraft: DecoratedPotRenderer; it submits the neck, top and bottom, then each side with its sherd pattern.
package net.minecraft;

import java.util.Optional;

public class class_8188 {
    private final class_630 neck = new class_630("neck");
    private final class_630 top = new class_630("top");
    private final class_630 bottom = new class_630("bottom");
    private final class_630 field_42921 = new class_630("front");
    private final class_630 field_42922 = new class_630("back");
    private final class_630 field_42923 = new class_630("left");
    private final class_630 field_42924 = new class_630("right");

    public void method_74373(class_8172 blockEntity, class_11963 state, float partialTick, class_243 cameraPos,
            class_11683.class_11792 crumbling) {
        state.decorations = blockEntity.method_51511();
        state.direction = blockEntity.method_49204();
    }

    public void method_49344(class_11963 state, class_4587 pose, class_11659 collector, class_12075 camera) {
        // Facing is not applied; Minecraft first rotates the pose by the pot's direction and any
        // wobble.
        method_65561(pose, collector, state.lightCoords, 0, state.decorations, 0);
    }

    public void method_65561(class_4587 pose, class_11659 collector, int light, int overlay, class_8526 decorations, int outlineColor) {
        // Neck, top and bottom use the blank side texture here; Minecraft gives them the separate
        // pot base texture.
        class_1921 base = pattern(Optional.empty());
        collector.method_73494(neck, pose, base, light, overlay, null, false, false, -1, null, outlineColor);
        collector.method_73494(top, pose, base, light, overlay, null, false, false, -1, null, outlineColor);
        collector.method_73494(bottom, pose, base, light, overlay, null, false, false, -1, null, outlineColor);
        collector.method_73494(field_42921, pose, pattern(decorations.comp_1490()), light, overlay, null, false, false, -1, null, outlineColor);
        collector.method_73494(field_42922, pose, pattern(decorations.comp_1487()), light, overlay, null, false, false, -1, null, outlineColor);
        collector.method_73494(field_42923, pose, pattern(decorations.comp_1488()), light, overlay, null, false, false, -1, null, outlineColor);
        collector.method_73494(field_42924, pose, pattern(decorations.comp_1489()), light, overlay, null, false, false, -1, null, outlineColor);
    }

    private static class_1921 pattern(Optional<class_1792> sherd) {
        // Textures are named from the item id; Minecraft looks the sherd up in its pattern
        // registry.
        String name = sherd.map(item -> class_7923.field_41178.method_10221(item).method_12832().replace("_sherd", "_pattern"))
                .orElse("decorated_pot_side");
        return class_1921.method_23578(class_2960.method_60655("minecraft", "textures/entity/decorated_pot/" + name + ".png"));
    }
}
