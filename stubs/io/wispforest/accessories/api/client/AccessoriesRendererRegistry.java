// Stand-in for Accessories' renderer registry.
package io.wispforest.accessories.api.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class AccessoriesRendererRegistry {

    private static final Map<Item, SimpleAccessoryRenderer> RENDERERS = new HashMap<>();

    public static void registerRenderer(Item item, Supplier<SimpleAccessoryRenderer> renderer) {
        RENDERERS.put(item, renderer.get());
    }

    public static SimpleAccessoryRenderer getRenderer(Item item) {
        return RENDERERS.get(item);
    }
}
