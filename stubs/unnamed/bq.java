// Stand-in for the game's tag compound: tags by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class bq
{
	Map<String, Object> tags = new HashMap<>();

	public short d(String key)
	{
		return tags.containsKey(key) ? (Short) tags.get(key) : 0;
	}

	public boolean b(String key)
	{
		return tags.containsKey(key);
	}

	public Object a(String key)
	{
		return tags.get(key);
	}

	public void a(String key, Object tag)
	{
		tags.put(key, tag);
	}
}
