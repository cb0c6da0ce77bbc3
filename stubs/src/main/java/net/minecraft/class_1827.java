// Stand-in for Minecraft: StandingAndWallBlockItem; the standing block goes on the face opposite its attachment.
package net.minecraft;

public class class_1827 extends class_1747 {
    private final class_2248 wallBlock;
    private final class_2350 attachmentDirection;

    public class_1827(class_2248 block, class_2248 wallBlock, class_2350 attachmentDirection, class_1793 properties) {
        super(block, properties);
        this.wallBlock = wallBlock;
        this.attachmentDirection = attachmentDirection;
        wallBlock.item = this;
    }

    @Override
    protected class_2680 getPlacementState(class_1750 context) {
        // Picks the state by the clicked face only; Minecraft tries each looking direction and
        // checks that the state can survive.
        return context.getClickedFace() == attachmentDirection.method_10153()
                ? super.getPlacementState(context) : wallBlock.method_9605(context);
    }
}
