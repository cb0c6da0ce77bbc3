// Stand-in for Minecraft: MobEffects.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5912 = class_7923.field_41174.method_47983(class_7923.field_41174.register(
            class_2960.method_60655("minecraft", "glowing"), new class_1291(class_4081.NEUTRAL, 9740385)));
}
