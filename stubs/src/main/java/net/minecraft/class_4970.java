// Stand-in for Minecraft: BlockBehaviour, with its Properties.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 properties;

    protected class_4970(class_2251 properties) {
        this.properties = properties;
    }

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return json -> factory.apply(new class_2251());
    }

    protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
    }

    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
    }

    protected void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
    }

    protected class_3610 method_9545(class_2680 state) {
        return class_3612.EMPTY.defaultState;
    }

    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
        // Drops are empty unless overridden; Minecraft rolls the block's loot table.
        return List.of();
    }

    public static final class class_2251 {
        class_5321<class_2248> id;
        ToIntFunction<class_2680> lightEmission = state -> 0;
        class_2498 sound = class_2498.STONE;
        boolean air;
        boolean replaceable;

        public static class_2251 method_9630(class_4970 block) {
            // Copies only light, sound, air and replaceable; Minecraft's full copy also takes
            // hardness, friction and the rest.
            class_2251 copy = new class_2251();
            copy.lightEmission = block.properties.lightEmission;
            copy.sound = block.properties.sound;
            copy.air = block.properties.air;
            copy.replaceable = block.properties.replaceable;
            return copy;
        }

        public class_2251 method_63500(class_5321<class_2248> id) {
            this.id = id;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public class_2251 method_9626(class_2498 sound) {
            this.sound = sound;
            return this;
        }

        public class_2251 air() {
            this.air = true;
            // Air also marks the block replaceable here; Minecraft's air() sets only the air flag.
            return replaceable();
        }

        public class_2251 replaceable() {
            this.replaceable = true;
            return this;
        }
    }
}
