// Stand-in for Minecraft: MobEffect.
package net.minecraft;

public class class_1291 {
    /**
     * Category and color are ignored here, while the game stores both.
     */
    protected class_1291(class_4081 category, int color) {
    }

    public boolean method_5572(class_3218 level, class_1309 entity, int amplifier) {
        return true;
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
