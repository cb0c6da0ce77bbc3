// Stand-in for Minecraft: AbstractThrownPotion; on a hit it is gone (its splash on entities is not modelled).
package net.minecraft;

public class class_1686 extends class_1297 {
    private final class_1799 item;

    public class_1686(class_1937 level, class_1799 item) {
        super(level);
        this.item = item.method_7972();
    }

    public class_1799 method_7495() {
        return item;
    }

    public void method_7488(class_239 hitResult) {
        discard();
    }
}
