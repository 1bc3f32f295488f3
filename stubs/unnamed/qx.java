// Stand-in for the game's player: bR its name, b(String) chat to it; it sends the commands it types.
package unnamed;

public class qx implements ICommandSender
{
	public String bR;

	public void b(String text)
	{
		System.out.println("[" + bR + "] " + text);
	}

	@Override
	public String c_()
	{
		return bR;
	}
}
