// Stand-in for the game's tag list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class by
{
	List<Object> tags = new ArrayList<>();

	/**
	 * This stub drops the name; the game's tag list keeps it.
	 */
	public by(String name)
	{
	}

	public int c()
	{
		return tags.size();
	}

	public Object b(int i)
	{
		return tags.get(i);
	}

	public void a(Object tag)
	{
		tags.add(tag);
	}
}
