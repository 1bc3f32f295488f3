// Stand-in for the game server: loads a mod as FML does, then plays the game from standard input.
package unnamed;

import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;

public class Server
{
	public static Server instance = new Server();
	public Map<String, ICommand> commands = new HashMap<>();
	PlayerList playerList = new PlayerList();
	//Each player's object is kept between visits, as the game's own save does
	Map<String, iq> players = new HashMap<>();

	public void g(String text)
	{
		System.out.println("[Server] " + text);
	}

	public PlayerList ad()
	{
		return playerList;
	}

	public static void main(String[] args) throws Exception
	{
		// The mod class is named by the first argument, unlike FML, which finds @Mod classes by
		// scanning the mods it loads.
		Class<?> modClass = Class.forName(args[0]);
		for (Field field : modClass.getFields())
			if (field.isAnnotationPresent(SidedProxy.class))
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).serverSide()).newInstance());
		Object mod = modClass.newInstance();
		for (Method method : modClass.getMethods())
			if (method.isAnnotationPresent(Mod.Init.class)) method.invoke(mod, new FMLInitializationEvent());
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String line = in.nextLine();
			try
			{
				instance.play(line.trim().split(" +"));
			}
			catch (Exception e)
			{
				instance.g("Can't do \"" + line + "\": " + e);
			}
		}
	}

	void play(String[] words) throws Exception
	{
		iq player = words.length > 1 ? players.get(words[1]) : null;
		switch (words[0])
		{
		case "join":
			player = players.computeIfAbsent(words[1], iq::new);
			player.a.b.address = new InetSocketAddress(words[2], 0);
			playerList.players.add(player);
			for (IPlayerTracker tracker : GameRegistry.playerTrackers) tracker.onPlayerLogin(player);
			break;
		case "leave":
			for (IPlayerTracker tracker : GameRegistry.playerTrackers) tracker.onPlayerLogout(player);
			playerList.players.remove(player);
			break;
		case "tick":
			// Every registered handler is ticked, whatever its ticks() returns, unlike FML, which
			// runs a handler only for the tick types that handler asks for.
			for (ITickHandler handler : TickRegistry.handlers)
			{
				handler.tickStart(handler.ticks());
				handler.tickEnd(handler.ticks());
			}
			break;
		case "give":
			int slot = Integer.parseInt(words[2]);
			ur item = new ur(Integer.parseInt(words[3]), Integer.parseInt(words[4]), Integer.parseInt(words[5]));
			if (words.length > 6)
			{
				item.d(new bq());
				item.d.a("ench", new by("ench"));
			}
			for (int i = 6; i + 1 < words.length; i += 2)
			{
				bq enchantment = new bq();
				enchantment.a("id", Short.parseShort(words[i]));
				enchantment.a("lvl", Short.parseShort(words[i + 1]));
				item.q().a(enchantment);
			}
			(slot < 36 ? player.bJ.a : player.bJ.b)[slot % 36] = item;
			break;
		case "set":
			player.j(Integer.parseInt(words[2]));
			player.food.level = Integer.parseInt(words[3]);
			player.ce = Integer.parseInt(words[4]);
			player.cf = Integer.parseInt(words[5]);
			player.a(Double.parseDouble(words[6]), Double.parseDouble(words[7]), Double.parseDouble(words[8]));
			player.aq = Integer.parseInt(words[9]);
			break;
		case "show":
			StringBuilder line = new StringBuilder(player.bR + ": health " + player.aU() + ", food " + player.cc().a() + ", level " + player.ce + ", exp " + player.cf
					+ ", dimension " + player.aq + ", at " + player.x + " " + player.y + " " + player.z + ", items");
			for (slot = 0; slot < 40; slot++)
			{
				item = (slot < 36 ? player.bJ.a : player.bJ.b)[slot % 36];
				if (item == null) continue;
				line.append(" [" + slot + ": " + item.c + " x" + item.a + " damage " + item.j());
				by enchantments = item.q();
				for (int i = 0; enchantments != null && i < enchantments.c(); i++)
					line.append(" ench " + ((bq) enchantments.b(i)).d("id") + " " + ((bq) enchantments.b(i)).d("lvl"));
				line.append("]");
			}
			System.out.println(line);
			break;
		default:
			player = players.get(words[0]);
			ICommand command = commands.get(words[1].substring(1));
			if (command == null) player.b("Unknown command.");
			else if (!MinecraftForge.EVENT_BUS.post(new CommandEvent(command, player)))
				command.b(player, Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
