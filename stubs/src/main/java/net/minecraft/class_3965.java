// Stand-in for Minecraft: BlockHitResult.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 pos;
    private final class_2350 direction;

    public class_3965(class_2338 pos, class_2350 direction) {
        this.pos = pos;
        this.direction = direction;
    }

    @Override
    public class_240 method_17783() {
        // Always BLOCK; Minecraft gives MISS for a miss result.
        return class_240.field_1332;
    }

    public class_2338 method_17777() {
        return pos;
    }

    public class_2350 method_17780() {
        return direction;
    }
}
