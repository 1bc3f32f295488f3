/*
 * Handles /register <Password> <Repeat Password>: with exactly two equal arguments and no existing
 * record for the name, creates a record from the player's current state, stores the password,
 * persists the list and logs the player in at once.
 */
package alsavio.login.command;

import alsavio.core.tool.CommandBase;
import alsavio.login.ServerProxy;
import alsavio.login.tool.PlayerData;

import unnamed.iq;

public class Register extends CommandBase
{
	public Register()
	{
		name = "register";
		tip = "§1" + "/register <Password> <Repeat Password>";
	}

	@Override
	public void processPlayer(iq player, String[] args)
	{
		if (args.length==2)
		{
			PlayerData playerData = ServerProxy.getPlayerData(player.bR);
			if (playerData==null)
			{
				String password = args[0];
				String repeat = args[1];
				if (password.equals(repeat))
				{
					// The constructor snapshots the player's name, address, status, inventory and
					// position before the password is set.
					playerData = new PlayerData(player);
					playerData.password = password;
					ServerProxy.playerData.add(playerData);
					// The record is written to file before the name is marked logged in.
					ServerProxy.saveFile.writeFile();
					ServerProxy.loggedPlayer.add(player.bR);
					player.b("§2"+"Welcome to the grid " + player.bR + "!");
				}
				else player.b("§4"+"Two passwords doesn't match each other, please try again.");
			}
			else player.b("§4"+"You are already registered.");
		}
		else 
		{
			player.b("§4"+"Argument mismatch:");
			player.b(tip);
		}
	}
}
