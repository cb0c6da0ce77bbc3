/*
 * Declares the four glow_up blocks as suppliers on one deferred register. Each builds its
 * properties by copying another block's settings, adding the resource key from blockKey and a
 * light-level function. The torch, wall torch and paste return the configured level from
 * GlowUpConfig while their FeatureGates flag is on and 0 otherwise, reading the gate each time the
 * function is called. The temporary light instead reads TemporaryLightBlock.LIGHT_LEVEL from the
 * given state, so different states of that one block can shine at different strengths.
 */
package com.zalmemex.registry;

import com.zalmemex.blocks.GlowPasteBlock;
import com.zalmemex.blocks.GlowTorchBlock;
import com.zalmemex.blocks.GlowTorchWallBlock;
import com.zalmemex.blocks.TemporaryLightBlock;
import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.util.FeatureGates;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Central registration point for all mod blocks.
 *
 * Every block's properties carry its resource key.
 */
public class ModBlocks {

    /**
     * Every block below is queued here under the glow_up namespace. The suppliers run only after
     * init calls register(), so no block object exists before that point.
     */
    public static final DeferredRegister<class_2248> BLOCKS =
            DeferredRegister.create("glow_up", class_7924.field_41254);
    /** Helper to generate a properly namespaced resource-key for blocks. */
    private static class_5321<class_2248> blockKey(String name) {
        // Builds a key in the block registry; for example blockKey("glow_paste") gives
        // glow_up:glow_paste. Each call site passes the same name it gives BLOCKS.register, so the
        // key in the properties and the registered id stay identical.
        return class_5321.method_29179(
                class_7924.field_41254,
                class_2960.method_60655("glow_up", name)
        );
    }

    /** Glow Torch — light level gated by {@link FeatureGates#glowTorch()} */
    public static final RegistrySupplier<class_2248> GLOW_TORCH =
            BLOCKS.register("glow_torch", () ->
                    new GlowTorchBlock(
                            class_4970.class_2251.method_9630(class_2246.field_10336)
                                    .method_63500(blockKey("glow_torch"))
                                    .method_9631(state ->
                                            FeatureGates.glowTorch()
                                                    ? GlowUpConfig.get().glowTorchLightLevel
                                                    : 0
                                    )
                    )
            );

    /** Wall variant of Glow Torch — same gating behavior. */
    public static final RegistrySupplier<class_2248> GLOW_TORCH_WALL =
            BLOCKS.register("glow_torch_wall", () ->
                    new GlowTorchWallBlock(
                            class_4970.class_2251.method_9630(class_2246.field_10099)
                                    .method_63500(blockKey("glow_torch_wall"))
                                    .method_9631(state ->
                                            FeatureGates.glowTorch()
                                                    ? GlowUpConfig.get().glowTorchLightLevel
                                                    : 0
                                    )
                    )
            );

    /** Glow Paste block — light level gated by {@link FeatureGates#glowPaste()} */
    public static final RegistrySupplier<class_2248> GLOW_PASTE =
            BLOCKS.register("glow_paste", () ->
                    new GlowPasteBlock(
                            class_4970.class_2251.method_9630(class_2246.field_28411)
                                    .method_63500(blockKey("glow_paste"))
                                    .method_9631(state ->
                                            FeatureGates.glowPaste()
                                                    ? GlowUpConfig.get().glowPasteLightLevel
                                                    : 0
                                    )
                                    .method_9626(class_2498.field_11545)
                    )
            );

    /**
     * Temporary light block.
     *
     * This implementation respects the block light level stored in the BlockState.
     */
    public static final RegistrySupplier<class_2248> TEMPORARY_LIGHT =
            BLOCKS.register("temporary_light", () ->
                    new TemporaryLightBlock(
                            class_4970.class_2251.method_9630(class_2246.field_10124)
                                    .method_63500(blockKey("temporary_light"))
                                    .method_9631(state ->
                                            state.method_11654(TemporaryLightBlock.LIGHT_LEVEL)
                                    )
                    )
            );

    /**
     * Has to run before items and block entities are created, because ModItems and
     * ModBlockEntities call get() on these suppliers inside their own.
     */
    public static void init() {
        // Hands the queued entries to the platform registry.
        BLOCKS.register();
    }
}
