/*
 * Handles /logoff: drops the player from the logged list, snapshots their state, marks the record
 * so the next join needs /login, and writes the file.
 */
package alsavio.login.command;

import alsavio.core.tool.CommandBase;
import alsavio.login.ServerProxy;
import alsavio.login.tool.PlayerData;

import unnamed.iq;

public class Logoff extends CommandBase
{
	public Logoff()
	{
		name = "logoff";
		tip = "§1" + "/logoff";
	}

	@Override
	public void processPlayer(iq player, String[] args)
	{
		player.a("§1" + "Goodbye," + player.bR + ".");
		if (ServerProxy.isLogged(player.bR)) ServerProxy.loggedPlayer.remove(player.bR);
		PlayerData playerData = ServerProxy.getPlayerData(player.bR);
		if (playerData != null)
		{
			playerData.save(player);
			// After save has stored the real address, ip is overwritten so onPlayerLogin's address
			// comparison fails next time.
			playerData.ip = "logoff";
			ServerProxy.saveFile.writeFile();
		}
	}
}
