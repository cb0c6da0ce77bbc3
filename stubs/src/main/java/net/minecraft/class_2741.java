// Stand-in for Minecraft: BlockStateProperties.
package net.minecraft;

public final class class_2741 {
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2769<class_2350> HORIZONTAL_FACING = new class_2769<>("facing", class_2350.field_11043);
}
