// Stand-in for Minecraft: EquipmentLayerRenderer; it submits the armor layer, then the trim layer of a trimmed item.
package net.minecraft;

public class class_10197 {
    public <S> void method_64078(class_10186.class_10190 layerType, class_5321<?> assetId, class_3879<? super S> model, S state,
            class_1799 stack, class_4587 pose, class_11659 collector, int lightCoords, class_2960 textureOverride,
            int outlineColor, int order) {
        collector.submitModel(model, lightCoords);
        class_8053 trim = stack.method_58694(class_9334.field_49607);
        if (trim != null) {
            class_10199 spriteKey = new class_10199(trim, layerType, assetId);
            collector.submitModel(spriteKey, lightCoords);
        }
    }

    public record class_10199(class_8053 trim, class_10186.class_10190 layerType, class_5321<?> assetId) {
    }
}
