/*
 * Exercises the compat mod against stubbed libraries: the resource files must name the mod and its
 * mixin, a server tick must burn fuel from worn lanterns and swap a spent lit one for its unlit
 * item, the mixin callbacks must report only lit lanterns while keeping a non-null original
 * result, and client setup must register a renderer for lit lanterns only. Each test registers the
 * shared player's worn stacks by constructing an AccessoriesCapability before calling the code
 * under test.
 */
package me.frost.hardcoretorchescompat;

import static org.junit.Assert.*;

import com.github.wolfiewaffle.hardcore_torches.init.ItemInit;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;
import io.wispforest.accessories.api.client.SimpleAccessoryRenderer;

import java.util.List;

import me.frost.hardcoretorchescompat.client.HtLanternAccessoryRenderer;
import me.frost.hardcoretorchescompat.event.AccessoryFuelTickHandler;
import me.frost.hardcoretorchescompat.mixin.LanternCurioRendererMixin;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class HardcoretorchescompatTest {

    private final Player player = new Player();
    /**
     * JUnit 4 builds a new instance for each test, so the player and these stacks start fresh;
     * only static maps and the ALIGNED list carry over between tests.
     */
    private final ItemStack lit = new ItemStack(ItemInit.LIT_LANTERN.get(), 2);
    private final ItemStack unlit = new ItemStack(ItemInit.UNLIT_LANTERN.get(), 1);

    /**
     * Finds the static handler htcompat$<method>(Player, CallbackInfoReturnable) by reflection,
     * invokes it with a null receiver and a cancellable callback holding the original result, and
     * returns whatever the handler left there.
     */
    private <R> R mixin(String method, R original) throws Exception {
        var handler = LanternCurioRendererMixin.class.getDeclaredMethod("htcompat$" + method, Player.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        var cir = new CallbackInfoReturnable<>(method, true, original);
        handler.invoke(null, player, cir);
        return cir.getReturnValue();
    }

    @Test
    public void forgeFindsTheModAndItsMixin() throws Exception {
        String mods = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        String mixins = new String(getClass().getResourceAsStream("/hardcoretorchescompat.mixins.json").readAllBytes());
        assertTrue(mods.contains("modId=\"" + Hardcoretorchescompat.MODID + '"'));
        Class<?> mixin = LanternCurioRendererMixin.class;
        assertTrue(mixins.contains('"' + mixin.getPackageName() + '"') && mixins.contains('"' + mixin.getSimpleName() + '"'));
    }

    @Test
    public void litLanternBurnsOneFuelPerServerTickAndGoesOutWhenEmpty() {
        ItemStack soul = new ItemStack(ItemInit.LIT_SOUL_LANTERN.get(), 1);
        AccessoriesCapability cap = new AccessoriesCapability(player, lit, soul, unlit);
        AccessoryFuelTickHandler.onPlayerTick(new TickEvent.PlayerTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, player));
        // Expected: lit goes from 2 to 1, the unlit lantern stays at 1, and the soul lantern goes
        // from 1 to 0, so its slot is rewritten with an unlit soul lantern.
        assertEquals(List.of(1, 1), List.of(lit.fuel, unlit.fuel));
        assertSame(ItemInit.UNLIT_SOUL_LANTERN.get(), cap.getAllEquipped().get(1).stack().m_41720_());
    }

    @Test
    public void onlyLitLanternsCountAsEquippedAndOriginalResultsStay() throws Exception {
        new AccessoriesCapability(player, unlit, lit);
        assertTrue(mixin("isEquipped", false));
        // Slot 0 holds the unlit lantern, so a null original must be replaced by the lit one in
        // slot 1, while a non-null original such as unlit is kept.
        assertSame(lit, mixin("getEquipped", null));
        assertSame(unlit, mixin("getEquipped", unlit));
    }

    @Test
    public void litLanternIsAlignedAndDrawnThroughImmersiveLanterns() {
        HtLanternAccessoryRenderer.onClientSetup(new FMLClientSetupEvent());
        var renderer = AccessoriesRendererRegistry.getRenderer(ItemInit.LIT_LANTERN.get());
        renderer.align(lit, null, null, null);
        renderer.render(lit, null, null, null, null, 0, 0, 0, 0, 0, 0, 0);
        // There are two entries because render in the stub calls align again; ALIGNED is static
        // and never cleared, so this holds only if no earlier test aligned a stack.
        assertEquals(List.of(lit, lit), SimpleAccessoryRenderer.ALIGNED);
        assertNull(AccessoriesRendererRegistry.getRenderer(ItemInit.UNLIT_LANTERN.get()));
    }
}
