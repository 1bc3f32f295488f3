package alsavio.core.tool;

import unnamed.iq;

public class Location
{
	public int x;
	public int y;
	public int height;
	public int dimension;
	
	public Location(int x, int y, int height, int dimension)
	{
		this.x = x;
		this.y = y;
		this.height = height;
		this.dimension = dimension;
	}
	
	//A player is put back at (x - 0.5, height, y + 0.5): the middle of the block they stood in
	public Location(iq player)
	{
		this((int) Math.floor(player.x) + 1, (int) Math.floor(player.z), (int) player.y, player.aq);
	}
}
