// Stand-in for the game's command: c() its name; b runs it for a sender.
package unnamed;

public interface ICommand
{
	String c();

	void b(ICommandSender sender, String[] args);
}
