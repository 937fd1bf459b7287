/*
 * Declares the Forge mod class and the mod id used by the event subscribers.
 */
package me.frost.hardcoretorchescompat;

import net.minecraftforge.fml.common.Mod;

@Mod(Hardcoretorchescompat.MODID)
public class Hardcoretorchescompat {

    public static final String MODID = "hardcoretorchescompat";
}
