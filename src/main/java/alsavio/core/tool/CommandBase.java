/*
 * Base for player-only commands: register adds it to the server's command map under its name, and
 * b ignores senders that are not players.
 */
package alsavio.core.tool;

import unnamed.ICommand;
import unnamed.ICommandSender;
import unnamed.iq;

public abstract class CommandBase implements ICommand
{
	public String name;
	public String tip;
	
	public void register()
	{
		Alsavio.mcServer.commands.put(name, this);
	}
	
	@Override
	public String c()
	{
		return name;
	}
	
	@Override
	public void b(ICommandSender sender, String[] args)
	{
		if (sender instanceof iq) processPlayer((iq) sender, args);
	}
	
	public abstract void processPlayer(iq player, String[] args);
}
