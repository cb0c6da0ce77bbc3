// Stand-in for Minecraft: Direction (down, up, north, south, west, east).
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0),
    field_11034(1, 0, 0);

    final int x;
    final int y;
    final int z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public class_2350 method_10170() {
        return horizontal(-z, x);
    }

    public class_2350 method_10160() {
        return horizontal(z, -x);
    }

    private class_2350 horizontal(int x, int z) {
        for (class_2350 direction : values()) {
            if (y == 0 && direction.y == 0 && direction.x == x && direction.z == z) {
                return direction;
            }
        }
        throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
    }
}
