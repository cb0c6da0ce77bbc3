// Stand-in for Minecraft: BlockItem; used on a block face, it places its block and fills the new block entity.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 properties) {
        super(properties);
        this.block = block;
        block.item = this;
    }

    public class_2248 getBlock() {
        return block;
    }

    @Override
    public String getDescriptionId() {
        return block.getDescriptionId();
    }

    protected class_2680 getPlacementState(class_1750 context) {
        return block.method_9605(context);
    }

    @Override
    public class_1269 useOn(class_1838 context) {
        class_1750 placeContext = new class_1750(context);
        class_1937 level = context.method_8045();
        class_2338 pos = placeContext.method_8037();
        if (!level.method_8320(pos).method_45474() || !level.method_8652(pos, getPlacementState(placeContext), 11)) {
            return class_1269.FAIL;
        }
        class_1799 stack = context.getItemInHand();
        class_11580<class_2591<?>> data = stack.method_58694(class_9334.field_49611);
        class_2586 blockEntity = level.method_8321(pos);
        if (blockEntity != null) {
            // Saved data loads without the game's check that rejects it for blocks only operators
            // may set, when the player is not one.
            if (data != null && data.type() == blockEntity.type) {
                blockEntity.load(data.method_72539());
            }
            blockEntity.applyComponents(stack);
        }
        if (!context.player.method_31549().field_7477) {
            stack.method_7934(1);
        }
        return class_1269.field_5812;
    }
}
