// Stand-in for the game server's list of the players online.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlayerList
{
	public List<iq> players = new ArrayList<>();

	public String[] d()
	{
		return players.stream().map(player -> player.bR).toArray(String[]::new);
	}

	//Sends the player to the dimension
	public void a(iq player, int dimension)
	{
		player.aq = dimension;
	}
}
