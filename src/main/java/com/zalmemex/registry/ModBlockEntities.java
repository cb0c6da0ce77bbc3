/*
 * Registers the block entity type for the temporary light block under the glow_up namespace.
 */
package com.zalmemex.registry;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.Set;

import net.minecraft.class_2591;
import net.minecraft.class_7924;

public class ModBlockEntities {

    public static final DeferredRegister<class_2591<?>> BLOCK_ENTITIES =
            DeferredRegister.create("glow_up", class_7924.field_41255);

    /**
     * The supplier reads ModBlocks.TEMPORARY_LIGHT, so that block must exist when it runs. It
     * hands the new type to TemporaryLightBlockEntity through setType before returning it.
     */
    public static final RegistrySupplier<class_2591<TemporaryLightBlockEntity>> TEMPORARY_LIGHT_BLOCK_ENTITY = BLOCK_ENTITIES.register("temporary_light_block_entity", () -> {
        class_2591<TemporaryLightBlockEntity> type = new class_2591<>(TemporaryLightBlockEntity::new, Set.of(ModBlocks.TEMPORARY_LIGHT.get()));
        TemporaryLightBlockEntity.setType(type);
        return type;
    });

    public static void init() {
        BLOCK_ENTITIES.register();
    }
}
