/*
 * Holds the login system's shared static state: the stored PlayerData records, the names currently
 * logged in, and one EventHandler. init loads the records from PlayerData.dat, registers the
 * login, register and logoff commands, and hooks the handler into player tracking, server ticks
 * and the Forge event bus. The commands and the handler read and change these lists through
 * ServerProxy, which names the same static fields. Lookups are linear scans by exact,
 * case-sensitive name.
 */
package alsavio.login;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import alsavio.core.io.ObjectSaveFile;
import alsavio.login.command.Login;
import alsavio.login.command.Logoff;
import alsavio.login.command.Register;
import alsavio.login.tool.EventHandler;
import alsavio.login.tool.PlayerData;

import java.util.ArrayList;

import net.minecraftforge.common.MinecraftForge;

public class CommonProxy
{
	/**
	 * Raw list of PlayerData records, one per registered name; the file is rewritten from saveFile
	 * after each change.
	 */
	public static ArrayList playerData = new ArrayList();
	public static ObjectSaveFile saveFile = new ObjectSaveFile("./alsavio/login/", "PlayerData.dat",playerData);
	/**
	 * Names of players who have logged in this session; commands other than login and register are
	 * blocked for names not in it.
	 */
	public static ArrayList loggedPlayer = new ArrayList();
	public static EventHandler eventHandler = new EventHandler();
	
	public void init()
	{
		saveFile.readFile();
		// playerData is replaced by whatever readFile left in saveFile.data, so init must run
		// before any lookup or command.
		playerData = (ArrayList) saveFile.data;
		
		registerCommands();
		GameRegistry.registerPlayerTracker(eventHandler);
		TickRegistry.registerTickHandler(eventHandler, Side.SERVER);
		MinecraftForge.EVENT_BUS.register(eventHandler);
	}
	
	private void registerCommands()
	{
		new Login().register();
		new Register().register();
		new Logoff().register();
	}
	
	/**
	 * Returns the first record whose name equals the argument, or null if none matches, so with
	 * duplicate names only the first is ever found.
	 */
	public static PlayerData getPlayerData(String PlayerName)
	{
		PlayerData temp = null;
		for (int i=0;i<playerData.size();i++)
		{
			temp = (PlayerData) playerData.get(i);
			if (temp.name.equals(PlayerName)) return temp;
		}
		return null;
	}
	
	/**
	 * Every element must be a String because of this cast.
	 */
	public static boolean isLogged(String PlayerName)
	{
		for (String tempName : (ArrayList<String>) loggedPlayer)
		{
			if (tempName.equals(PlayerName)) return true;
		}
		return false;
	}
}
