// Stand-in for Immersive Lanterns' renderer.
package toni.immersivelanterns;

import io.wispforest.accessories.api.client.SimpleAccessoryRenderer;

public class AccessoriesLanternRenderer implements SimpleAccessoryRenderer {
}
