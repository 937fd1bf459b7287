/*
 * Draws the lit lanterns from the torch library when worn in accessory slots, by passing each call
 * to the lantern renderer class from the other mod. On client setup, the two lit lantern items get
 * a factory that builds this class. Every instance shares one static delegate, which is built by
 * reflection on first use and then reused. If building it fails, the error is logged and align and
 * render do nothing for that call, and the next call tries again.
 */
package me.frost.hardcoretorchescompat.client;

import com.github.wolfiewaffle.hardcore_torches.init.ItemInit;
import com.mojang.blaze3d.vertex.PoseStack;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;
import io.wispforest.accessories.api.client.SimpleAccessoryRenderer;
import io.wispforest.accessories.api.slot.SlotReference;

import java.lang.reflect.Constructor;

import me.frost.hardcoretorchescompat.Hardcoretorchescompat;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(modid = Hardcoretorchescompat.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HtLanternAccessoryRenderer implements SimpleAccessoryRenderer {

    private static final Logger LOGGER = LogManager.getLogger();

    // Lantern renderer
    private static SimpleAccessoryRenderer delegate = null;

    // Lazily creates the Immersive Lanterns renderer via reflection
    private static SimpleAccessoryRenderer getDelegate() {
        if (delegate != null) return delegate;
        try {
            // The class is looked up by name at run time, so this file compiles without referring
            // to it directly.
            Class<?> clazz = Class.forName("toni.immersivelanterns.AccessoriesLanternRenderer");
            Constructor<?> ctor = clazz.getDeclaredConstructor();
            // Lets a non-public no-argument constructor be invoked.
            ctor.setAccessible(true);
            // A ClassCastException here, if the class is not a SimpleAccessoryRenderer, is caught
            // below like the lookup failures.
            delegate = (SimpleAccessoryRenderer) ctor.newInstance();
        } catch (Exception e) {
            LOGGER.error("[HardcoreTorchesCompat] Failed to instantiate AccessoriesLanternRenderer via reflection", e);
        }
        return delegate;
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // This registers a constructor reference rather than one instance, and the shared static
        // delegate makes the extra instances cheap.
        AccessoriesRendererRegistry.registerRenderer(ItemInit.LIT_LANTERN.get(), HtLanternAccessoryRenderer::new);
        AccessoriesRendererRegistry.registerRenderer(ItemInit.LIT_SOUL_LANTERN.get(), HtLanternAccessoryRenderer::new);
    }

    @Override
    public <M extends LivingEntity> void align(ItemStack stack, SlotReference ref, EntityModel<M> model, PoseStack poseStack) {
        SimpleAccessoryRenderer d = getDelegate();
        // A null delegate leaves the slot with no alignment applied.
        if (d != null) d.align(stack, ref, model, poseStack);
    }

    @Override
    public <M extends LivingEntity> void render(ItemStack stack, SlotReference ref, PoseStack poseStack,
                                                 EntityModel<M> model, MultiBufferSource bufferSource,
                                                 int packedLight, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        SimpleAccessoryRenderer d = getDelegate();
        // All twelve arguments pass through unchanged, and without a delegate nothing is drawn.
        if (d != null) d.render(stack, ref, poseStack, model, bufferSource, packedLight, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
    }
}
