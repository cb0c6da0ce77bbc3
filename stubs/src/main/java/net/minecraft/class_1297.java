// Stand-in for Minecraft: Entity; it saves to and loads from a compound tag.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 level;
    double x;
    double y;
    double z;
    private boolean glowingTag;

    protected class_1297(class_1937 level) {
        this.level = level;
    }

    public class_1937 method_73183() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5834(boolean glowing) {
        this.glowingTag = glowing;
    }

    public void tick() {
    }

    public void discard() {
        level.entities.remove(this);
    }

    public class_1269 interact(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    protected void method_5652(class_11372 output) {
    }

    protected void method_5749(class_11368 input) {
    }

    /**
     * The tag holds only what method_5652 writes, while the game also saves position, motion and
     * UUID first.
     */
    public class_2487 save() {
        class_2487 tag = new class_2487();
        method_5652(tag);
        return tag;
    }

    public void load(class_2487 tag) {
        method_5749(tag);
    }
}
