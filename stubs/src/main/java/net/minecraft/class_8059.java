// Stand-in for Minecraft: SmithingRecipe.
package net.minecraft;

import java.util.Optional;

public interface class_8059 extends class_1860<class_9697> {
    @Override
    class_1865<? extends class_8059> method_8119();

    @Override
    default class_3956<class_8059> method_17716() {
        return class_3956.field_25388;
    }

    Optional<class_1856> method_64722();

    class_1856 method_64723();

    Optional<class_1856> method_64724();
}
