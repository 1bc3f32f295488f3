// Stand-in for the game's player on the server, with the small types behind its fields.
package unnamed;

import java.net.SocketAddress;

public class iq extends qx
{
	public Connection a = new Connection();
	public Inventory bJ = new Inventory();
	public Server b = Server.instance;
	public World p = new World();
	//aq the dimension, ce the level, cf the exp
	public int aq;
	public int ce;
	public int cf;
	//Place: x and z across, y the height
	public double x;
	public double y;
	public double z;
	int health = 20;
	Food food = new Food();

	public iq(String name)
	{
		bR = name;
	}

	public void a(String text)
	{
		b(text);
	}

	public void j(int health)
	{
		this.health = health;
	}

	public int aU()
	{
		return health;
	}

	public Food cc()
	{
		return food;
	}

	public void a(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static class Connection
	{
		public Network b = new Network();
	}

	public static class Network
	{
		SocketAddress address;

		public SocketAddress c()
		{
			return address;
		}
	}

	public static class Inventory
	{
		public ur[] a = new ur[36];
		public ur[] b = new ur[4];
	}

	public static class Food
	{
		int level = 20;

		public int a()
		{
			return level;
		}

		public void a(int add, float saturation)
		{
			level = Math.min(level + add, 20);
		}
	}

	public static class World
	{
		public s H()
		{
			return new s(0, 64, 0);
		}
	}
}
