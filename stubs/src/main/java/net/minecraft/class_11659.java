// Stand-in for Minecraft: SubmitNodeCollector; it records what is submitted, with its texture and light, instead of drawing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11659 {
    public final List<Submit> submits = new ArrayList<>();

    public record Submit(Object part, class_2960 texture, int light) {
    }

    public void method_73494(class_630 part, class_4587 pose, class_1921 renderType, int light, int overlay, class_1058 sprite,
            boolean sheeted, boolean hasFoil, int tintColor, class_11683.class_11792 crumbling, int outlineColor) {
        // Only the part, texture and light are kept and every other argument is ignored, where the
        // game queues them all for drawing.
        submits.add(new Submit(part, renderType.texture(), light));
    }

    public void method_73483(class_4587 pose, class_1921 renderType, class_11660 renderer) {
        renderer.render(pose.method_23760(), (part, light) -> submits.add(new Submit(part, renderType.texture(), light)));
    }

    public void submitModel(Object model, int light) {
        submits.add(new Submit(model, null, light));
    }

    public interface class_11660 {
        void render(class_4587.class_4665 pose, class_4588 consumer);
    }
}
