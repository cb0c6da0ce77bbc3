// Stand-in for Minecraft: ModelFeatureRenderer, with its CrumblingOverlay.
package net.minecraft;

public class class_11683 {
    public record class_11792() {
    }
}
