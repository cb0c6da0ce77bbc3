// Stand-in for Minecraft: PotionContents.
package net.minecraft;

public record class_1844(class_6880<class_1842> potion) {
    /**
     * Custom effects are left out here, unlike Minecraft.
     */
    public Iterable<class_1293> method_57397() {
        return potion.value().getEffects();
    }
}
