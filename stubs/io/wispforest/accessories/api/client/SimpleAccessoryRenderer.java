// Stand-in for Accessories' SimpleAccessoryRenderer: it keeps the stacks it aligns.
package io.wispforest.accessories.api.client;

import com.mojang.blaze3d.vertex.PoseStack;

import io.wispforest.accessories.api.slot.SlotReference;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface SimpleAccessoryRenderer {

    List<ItemStack> ALIGNED = new ArrayList<>();

    default <M extends LivingEntity> void align(ItemStack stack, SlotReference ref, EntityModel<M> model, PoseStack poseStack) {
        ALIGNED.add(stack);
    }

    /**
     * Here render only calls align; Accessories' default also draws the stack after aligning it.
     */
    default <M extends LivingEntity> void render(ItemStack stack, SlotReference ref, PoseStack poseStack,
                                                 EntityModel<M> model, MultiBufferSource bufferSource,
                                                 int packedLight, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        align(stack, ref, model, poseStack);
    }
}
