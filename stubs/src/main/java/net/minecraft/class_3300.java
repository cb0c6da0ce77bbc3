// Stand-in for Minecraft: ResourceManager; it finds assets/<namespace>/<path> on the class path.
package net.minecraft;

import java.util.Optional;

public class class_3300 {
    public Optional<class_3298> method_14486(class_2960 id) {
        return Optional.ofNullable(class_3300.class.getClassLoader().getResource("assets/" + id.getNamespace() + "/" + id.method_12832()))
                .map(class_3298::new);
    }
}
