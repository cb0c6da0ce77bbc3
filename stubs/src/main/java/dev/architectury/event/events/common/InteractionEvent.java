// Stand-in for Architectury API: InteractionEvent; the first listener that does not pass decides.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

public interface InteractionEvent {
    Event<RightClickBlock> RIGHT_CLICK_BLOCK = new Event<>(listeners -> (player, hand, pos, face) -> {
        for (RightClickBlock listener : listeners) {
            class_1269 result = listener.click(player, hand, pos, face);
            if (result != class_1269.field_5811) {
                return result;
            }
        }
        return class_1269.field_5811;
    });

    Event<InteractEntity> INTERACT_ENTITY = new Event<>(listeners -> (player, entity, hand) -> {
        for (InteractEntity listener : listeners) {
            EventResult result = listener.interact(player, entity, hand);
            if (result.interruptsFurtherEvaluation()) {
                return result;
            }
        }
        return EventResult.pass();
    });

    interface RightClickBlock {
        /**
         * Listeners return an InteractionResult in this stub, unlike Architectury, whose
         * RightClickBlock listeners return an EventResult.
         */
        class_1269 click(class_1657 player, class_1268 hand, class_2338 pos, class_2350 face);
    }

    interface InteractEntity {
        EventResult interact(class_1657 player, class_1297 entity, class_1268 hand);
    }
}
