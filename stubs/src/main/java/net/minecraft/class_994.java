// Stand-in for Minecraft: SheepWoolLayer; it submits the wool at the light passed in.
package net.minecraft;

public class class_994 {
    private final class_3879<class_10063> wool = new class_3879<>();

    public void method_4198(class_4587 pose, class_11659 collector, int light, class_10063 state, float yRot, float xRot) {
        collector.submitModel(wool, light);
    }
}
