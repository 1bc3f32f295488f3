// Stand-in for FML's registry of player trackers, which the server calls.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IPlayerTracker;

import java.util.ArrayList;
import java.util.List;

public class GameRegistry
{
	public static List<IPlayerTracker> playerTrackers = new ArrayList<>();

	public static void registerPlayerTracker(IPlayerTracker tracker)
	{
		playerTrackers.add(tracker);
	}
}
