// Stand-in for the game's block coordinates: a and c across, b the height.
package unnamed;

public class s
{
	public int a;
	public int b;
	public int c;

	public s(int a, int b, int c)
	{
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
