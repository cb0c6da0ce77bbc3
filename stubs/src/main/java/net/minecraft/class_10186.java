// Stand-in for Minecraft: EquipmentClientInfo, with its LayerType.
package net.minecraft;

public final class class_10186 {
    public enum class_10190 {
        HUMANOID, HUMANOID_LEGGINGS
    }
}
