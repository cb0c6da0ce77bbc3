// Stand-in for Minecraft: PoseStack (there is no geometry here, so a pose holds nothing).
package net.minecraft;

public class class_4587 {
    private final class_4665 last = new class_4665();

    public class_4665 method_23760() {
        return last;
    }

    public static final class class_4665 {
        public void method_66521(class_4665 pose) {
        }
    }
}
