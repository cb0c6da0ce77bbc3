// Stand-in for Minecraft: Level; it keeps blocks, block entities, entities and game time, and tick() advances them.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    protected long gameTime;

    public abstract boolean method_8608();

    public long method_8510() {
        return gameTime;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).getFluidState();
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).isAir();
    }

    /**
     * The flags are ignored, and neither neighbours nor clients hear of the change, as they do in
     * Minecraft.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) {
            return false;
        }
        blocks.put(pos, state);
        if (!old.method_27852(state.method_26204())) {
            blockEntities.remove(pos);
        }
        if (!method_8608()) {
            state.method_26204().method_9615(state, this, pos, old, false);
        }
        if (!blockEntities.containsKey(pos) && state.method_26204() instanceof class_2343 entityBlock) {
            setBlockEntity(entityBlock.method_10123(pos, state));
        }
        return true;
    }

    public void setBlockEntity(class_2586 blockEntity) {
        blockEntities.put(blockEntity.field_11867, blockEntity);
        blockEntity.method_31662(this);
    }

    /**
     * isMoving is ignored; Minecraft adds the moving flag to the update when it is set.
     */
    public boolean method_8650(class_2338 pos, boolean isMoving) {
        return method_8652(pos, method_8316(pos).createLegacyBlock(), 3);
    }

    /**
     * Empty here; Minecraft passes the change on to its listeners.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    public List<class_1799> breakBlock(class_2338 pos) {
        class_2680 state = method_8320(pos);
        List<class_1799> drops = state.method_26204().method_9560(state, new class_8567.class_8568(method_8321(pos)));
        method_8650(pos, false);
        return drops;
    }

    public void addEntity(class_1297 entity) {
        entities.add(entity);
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.x, e.y, e.z)).toList();
    }

    public void tick() {
        gameTime++;
        tickBlocks();
        new ArrayList<>(entities).forEach(class_1297::tick);
    }

    protected void tickBlocks() {
    }
}
