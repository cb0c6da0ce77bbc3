// Stand-in for Minecraft: PotDecorations, the sherd item on each side.
package net.minecraft;

import java.util.Optional;

public record class_8526(Optional<class_1792> comp_1487, Optional<class_1792> comp_1488, Optional<class_1792> comp_1489,
        Optional<class_1792> comp_1490) {
    public static final class_8526 EMPTY = new class_8526(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());
}
