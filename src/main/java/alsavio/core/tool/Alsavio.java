/*
 * Finds an online player by name, exactly or ignoring case, in the server's list fetched once at
 * class load; gives null when none matches.
 */
package alsavio.core.tool;

import unnamed.PlayerList;
import unnamed.Server;
import unnamed.iq;

public class Alsavio
{
	public static Server mcServer = Server.instance;
	public static PlayerList config = mcServer.ad();
	
	public static iq getPlayer(String name, boolean ignoreCase)
	{
		for (iq player : config.players)
		{
			if (ignoreCase ? player.bR.equalsIgnoreCase(name) : player.bR.equals(name)) return player;
		}
		return null;
	}
}
