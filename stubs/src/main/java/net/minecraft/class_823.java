// Stand-in for Minecraft: BannerRenderer; it submits the base layer, then each pattern layer.
package net.minecraft;

public class class_823 {
    private static final class_4730 BASE = new class_4730(class_2960.method_60655("minecraft", "entity/banner_base"));
    private final class_3879<class_11949> flag = new class_3879<>();

    public void method_74337(class_2573 blockEntity, class_11949 state, float partialTick, class_243 cameraPos,
            class_11683.class_11792 crumbling) {
        state.baseColor = blockEntity.baseColor;
        state.patterns = blockEntity.patterns;
    }

    public void method_3546(class_11949 state, class_4587 pose, class_11659 collector, class_12075 camera) {
        method_23802(null, pose, collector, state.lightCoords, 0, flag, state, BASE, true, state.baseColor, state.patterns, false, null, 0);
    }

    private static <S> void method_23802(class_11701 materials, class_4587 pose, class_11659 collector, int light, int overlay,
            class_3879<S> model, S state, class_4730 baseMaterial, boolean isBanner, class_1767 baseColor,
            class_9307 patterns, boolean hasFoil, class_11683.class_11792 crumbling, int outlineColor) {
        method_58140(materials, pose, collector, light, overlay, model, state, baseMaterial, baseColor, crumbling);
        for (class_9307.class_9308 layer : patterns.comp_2428()) {
            class_4730 material = new class_4730(class_2960.method_60655("minecraft", "entity/banner/" + layer.pattern().method_12832()));
            method_58140(materials, pose, collector, light, overlay, model, state, material, layer.color(), crumbling);
        }
    }

    private static <S> void method_58140(class_11701 materials, class_4587 pose, class_11659 collector, int light, int overlay,
            class_3879<S> model, S state, class_4730 material, class_1767 color, class_11683.class_11792 crumbling) {
        // Colour, model, pose and overlay are ignored; Minecraft tints each layer with its dye
        // colour.
        collector.submitModel(material, light);
    }
}
