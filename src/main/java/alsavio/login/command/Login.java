/*
 * Handles /login <Password>: with exactly one argument, a registered player who is not yet logged
 * in and gives the stored password is marked logged in and gets their saved state restored. A
 * wrong password sends no message.
 */
package alsavio.login.command;

import alsavio.core.tool.CommandBase;
import alsavio.login.ServerProxy;
import alsavio.login.tool.PlayerData;

import unnamed.iq;

public class Login extends CommandBase
{
	public Login()
	{
		name = "login";
		tip = "§1" + "/login <Password>";
	}

	@Override
	public void processPlayer(iq player, String[] args)
	{
		if (args.length==1)
		{
			if (!ServerProxy.isLogged(player.bR))
			{
				PlayerData playerData  = ServerProxy.getPlayerData(player.bR);
				if (playerData!=null)
				{
					String password = args[0];
					if (password.equals(playerData.password))
					{
						// The name is added before set so the tick reset stops applying to this
						// player.
						ServerProxy.loggedPlayer.add(player.bR);
						playerData.set(player);
						player.b("§2"+"Welcome back " + player.bR + "!");
					}
				}
				else player.b("§4"+"You are not registered.");
			}
			else player.b("§4"+"You have already login.");
		}
		else 
		{
			player.b("§4"+"Argument mismatch:");
			player.b(tip);
		}
	}
}
