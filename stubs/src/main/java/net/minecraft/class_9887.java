// Stand-in for Minecraft: PlacementInfo.
package net.minecraft;

import java.util.List;

public final class class_9887 {
    private final List<class_1856> ingredients;

    private class_9887(List<class_1856> ingredients) {
        this.ingredients = ingredients;
    }

    public static class_9887 method_61686(List<class_1856> ingredients) {
        return new class_9887(ingredients);
    }
}
