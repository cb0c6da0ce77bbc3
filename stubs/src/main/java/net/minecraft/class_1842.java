// Stand-in for Minecraft: Potion.
package net.minecraft;

import java.util.List;

public class class_1842 {
    private final String name;
    private final List<class_1293> effects;

    public class_1842(String name, class_1293... effects) {
        this.name = name;
        this.effects = List.of(effects);
    }

    public List<class_1293> getEffects() {
        return effects;
    }
}
