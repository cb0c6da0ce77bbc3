// Stand-in for Minecraft: BannerPatternLayers.
package net.minecraft;

import java.util.List;

/**
 * Patterns are ids here; Minecraft holds registry holders.
 */
public record class_9307(List<class_9308> comp_2428) {
    public static final class_9307 EMPTY = new class_9307(List.of());

    public record class_9308(class_2960 pattern, class_1767 color) {
    }
}
