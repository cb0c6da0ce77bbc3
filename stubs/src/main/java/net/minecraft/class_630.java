// Stand-in for Minecraft: ModelPart.
package net.minecraft;

public final class class_630 {
    private final String name;

    public class_630(String name) {
        this.name = name;
    }

    public void method_22698(class_4587 pose, class_4588 consumer, int light, int overlay) {
        // Pose and overlay are ignored here.
        consumer.addPart(this, light);
    }

    @Override
    public String toString() {
        return name;
    }
}
