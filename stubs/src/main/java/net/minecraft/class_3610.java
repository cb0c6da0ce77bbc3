// Stand-in for Minecraft: FluidState.
package net.minecraft;

public final class class_3610 {
    private final class_3611 type;

    class_3610(class_3611 type) {
        this.type = type;
    }

    public class_3611 method_15772() {
        return type;
    }

    public class_2680 createLegacyBlock() {
        // Only water maps to a block; every other fluid gives air.
        return (type == class_3612.field_15910 ? class_2246.WATER : class_2246.field_10124).method_9564();
    }
}
