/*
 * Registers the mod and loads the log file during Forge's pre-initialization step.
 */
package net.telbevik.joinlastworld;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "joinlastworld")
public class JoinLastWorld
{
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        LogFileLoader.Load();
    }
}
