// Stand-in for Minecraft: EquipmentSlot.
package net.minecraft;

public enum class_1304 {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;

    public boolean method_46643() {
        return ordinal() >= FEET.ordinal();
    }
}
