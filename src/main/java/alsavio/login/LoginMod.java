/*
 * Mod entry point: at init it only calls init on the proxy, which the loader fills in from the
 * SidedProxy class names.
 */
package alsavio.login;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;

@Mod(modid = "AlsavioLogin")
public class LoginMod
{
	@SidedProxy(clientSide = "alsavio.login.ClientProxy", serverSide = "alsavio.login.ServerProxy")
	public static CommonProxy proxy;
	
	@Mod.Init
	public void init(FMLInitializationEvent event)
	{
		proxy.init();
	}
}
