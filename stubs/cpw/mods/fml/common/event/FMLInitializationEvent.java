// Stand-in for FML's init event, handed to each @Mod.Init method.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
