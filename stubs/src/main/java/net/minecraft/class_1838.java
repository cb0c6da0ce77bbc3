// Stand-in for Minecraft: UseOnContext, a player using the item in a hand on a block face.
package net.minecraft;

public class class_1838 {
    final class_1657 player;
    final class_1268 hand;
    final class_3965 hit;

    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public class_1937 method_8045() {
        return player.method_73183();
    }

    public class_2338 method_8037() {
        return hit.method_17777();
    }

    public class_2350 getClickedFace() {
        return hit.method_17780();
    }

    public class_1799 getItemInHand() {
        return player.method_5998(hand);
    }
}
