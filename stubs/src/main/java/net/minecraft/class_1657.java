// Stand-in for Minecraft: Player; using an item on a block or an entity fires the Architectury events first, as the game's hooks do.
package net.minecraft;

import dev.architectury.event.events.common.InteractionEvent;

public class class_1657 extends class_1309 {
    public class_1703 field_7512;
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 level) {
        super(level);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1269 useItemOn(class_1268 hand, class_2338 pos, class_2350 face) {
        class_1269 result = InteractionEvent.RIGHT_CLICK_BLOCK.invoker().click(this, hand, pos, face);
        if (result != class_1269.field_5811) {
            return result;
        }
        class_1799 stack = method_5998(hand);
        return stack.method_7960() ? class_1269.field_5811 : stack.method_7909().useOn(new class_1838(this, hand, new class_3965(pos, face)));
    }

    public class_1269 interactOn(class_1297 entity, class_1268 hand) {
        if (InteractionEvent.INTERACT_ENTITY.invoker().interact(this, entity, hand).interruptsFurtherEvaluation()) {
            return class_1269.field_5812;
        }
        return entity.interact(this, hand);
    }
}
