// Stand-in for the game's start of Forge mods: Minecraft and Forge are not rebuilt here.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Method;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader
{
    public static void main(String[] args) throws Exception
    {
        new File("config").mkdirs();
        for (String name : args)
        {
            Class<?> modClass = Class.forName(name);
            Object mod = modClass.getDeclaredConstructor().newInstance();
            for (Method method : modClass.getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class))
                {
                    // Each handler gets a pre-init event; Forge dispatches by the parameter's
                    // event type.
                    method.invoke(mod, new FMLPreInitializationEvent());
                }
            }
        }
    }
}
