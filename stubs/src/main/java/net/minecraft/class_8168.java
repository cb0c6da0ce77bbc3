// Stand-in for Minecraft: DecoratedPotBlock; it drops a decorated pot carrying its sherds.
package net.minecraft;

import java.util.List;

public class class_8168 extends class_2248 implements class_2343 {
    public class_8168(class_2251 properties) {
        super(properties);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.HORIZONTAL_FACING);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_8172(pos, state);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
        // Always drops the pot; Minecraft's loot table can drop the sherds instead, depending on
        // the tool.
        class_1799 pot = new class_1799(class_1802.field_42699);
        if (params.method_51876(class_181.field_1228) instanceof class_8172 blockEntity) {
            pot.method_57379(class_9334.POT_DECORATIONS, blockEntity.method_51511());
        }
        return List.of(pot);
    }
}
