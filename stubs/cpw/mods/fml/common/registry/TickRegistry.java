// Stand-in for FML's registry of tick handlers, which the server ticks.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

public class TickRegistry
{
	public static List<ITickHandler> handlers = new ArrayList<>();

	public static void registerTickHandler(ITickHandler handler, Side side)
	{
		handlers.add(handler);
	}
}
