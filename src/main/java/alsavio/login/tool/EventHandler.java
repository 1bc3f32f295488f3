/*
 * Enforces login across the server. On join, a registered player whose address matches the stored
 * one is logged in automatically and gets their saved state back. Anyone else is told to log in or
 * register. On leave, a logged player's state is saved and written to file. Until login, commands
 * other than login and register are cancelled, and at the end of every server tick a player not
 * logged in is reset and moved to the spawn point.
 */
package alsavio.login.tool;

import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import alsavio.core.tool.Alsavio;
import alsavio.login.ServerProxy;

import java.util.EnumSet;

import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.ForgeSubscribe;

import unnamed.iq;
import unnamed.qx;
import unnamed.s;
import unnamed.ur;

public class EventHandler implements IPlayerTracker, ITickHandler
{

	@Override
	public void onPlayerLogin(qx player)
	{
		PlayerData playerData = ServerProxy.getPlayerData(player.bR);
		if (playerData!=null)
		{
			// Keeps only the text before the first colon, as PlayerData.save does, so "host:port"
			// becomes "host" and the two strings compare equal.
			String ip = Alsavio.getPlayer(player.bR, false).a.b.c().toString().split(":")[0];
			if (ip.equals(playerData.ip))
			{
				ServerProxy.loggedPlayer.add(player.bR);
				// The looked-up player is used because set takes an iq, not the qx passed in.
				playerData.set(Alsavio.getPlayer(player.bR, false));
				player.b("§2"+"Welcome back " + player.bR + "!");
			}
			else 
			{
				player.b("§2"+"You have a differen't IP from last time you were playing.");
				player.b("§2"+"Please login with: ");
				player.b("§1"+"/login <Password>");
			}
		}
		else 
		{
			player.b("§2"+"You are not registered.");
			player.b("§2"+"Please register with: ");
			player.b("§1"+"/register <Password> <Repeat Password>");
		}
	}

	@Override
	public void onPlayerLogout(qx player)
	{
		// Only logged players are saved, so a player who never logged in doesn't overwrite their
		// record with the reset state from tickEnd.
		if (ServerProxy.isLogged(player.bR))
		{
			ServerProxy.loggedPlayer.remove(player.bR);
			PlayerData data = ServerProxy.getPlayerData(player.bR);
			if (data==null) Alsavio.mcServer.g("Unexpected: A logged player without PlayerData just logout!");
			else 
			{
				data.save(Alsavio.getPlayer(player.bR, false));
				ServerProxy.saveFile.writeFile();
			}
		}
	}

	@Override
	public void onPlayerChangedDimension(qx player)
	{
	}

	@Override
	public void onPlayerRespawn(qx player)
	{
	}
	
	@ForgeSubscribe
	public void onUseCommand(CommandEvent e)
	{
		// When the lookup returns null the command is never cancelled; a player's login and
		// register commands always pass.
		iq player = Alsavio.getPlayer(e.sender.c_(), false);
		if (player!=null) if (!e.command.c().equals("login"))
			if (!e.command.c().equals("register"))
				if (!ServerProxy.isLogged(player.bR))
				{
					e.setCanceled(true);
					player.a("§4"+"You can't use any command before login.");
				}
	}

	@Override
	public void tickStart(EnumSet type, Object... tickData)
	{
	}

	@Override
	public void tickEnd(EnumSet type, Object... tickData)
	{
		// Runs once per server tick for every name that Alsavio.config.d() returns.
		for (String playerName:Alsavio.config.d())
		{
			if (!ServerProxy.isLogged(playerName))
			{
				// These values are the ones PlayerData.save reads and set writes, so a logged-out
				// player has nothing of their own exposed until set restores it.
				iq player = Alsavio.getPlayer(playerName, false);
				//setHealth
				player.j(20);
				//setHungry
				player.cc().a(20, 0.0F);
				//setEXP & Level
				player.ce = 0;
				player.cf = 0;
				//setItem
				player.bJ.a = new ur[36];
				// The fresh arrays have 36 and 4 slots, matching the slot counts that PlayerData
				// stores.
				player.bJ.b = new ur[4];
				//setLocation
				s spawn = player.p.H();
				// Mirrors PlayerData.set, which compares aq with the stored dimension before the
				// same call.
				if (player.aq!=0) 
					player.b.ad().a(player, 
							0);
				// Same offsets as PlayerData.set, so for spawn (10, 64, -3) the player goes to
				// (9.5, 64, -2.5).
				player.a(spawn.a-0.5, spawn.b, spawn.c+0.5);
			}
		}
	}

	@Override
	public EnumSet ticks()
	{
		// Only the SERVER tick is requested, so tickEnd runs once per server tick.
		return EnumSet.of(TickType.SERVER);
	}

	@Override
	public String getLabel()
	{
		return "LoginHandler";
	}
}
