// Stand-in for Forge's pre-initialization event: Minecraft and Forge are not rebuilt here.
package net.minecraftforge.fml.common.event;

/**
 * Empty; Forge's event offers the mod log and config.
 */
public class FMLPreInitializationEvent
{
}
