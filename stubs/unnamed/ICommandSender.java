// Stand-in for the game's command sender: c_() its name.
package unnamed;

public interface ICommandSender
{
	String c_();
}
