// Stand-in for the game's item stack: c the id, a the count, d its tag compound.
package unnamed;

public class ur
{
	public int c;
	public int a;
	int damage;
	public bq d;

	public ur(int id, int count, int damage)
	{
		c = id;
		a = count;
		this.damage = damage;
	}

	public int j()
	{
		return damage;
	}

	public void d(bq tag)
	{
		d = tag;
	}

	//Its "ench" tag list, or null
	public by q()
	{
		return d == null ? null : (by) d.a("ench");
	}
}
