// Stand-in for Forge's event posted before a command runs; cancelling it stops the command.
package net.minecraftforge.event;

import unnamed.ICommand;
import unnamed.ICommandSender;

public class CommandEvent
{
	public ICommand command;
	public ICommandSender sender;
	boolean canceled;

	public CommandEvent(ICommand command, ICommandSender sender)
	{
		this.command = command;
		this.sender = sender;
	}

	public void setCanceled(boolean canceled)
	{
		this.canceled = canceled;
	}

	public boolean isCanceled()
	{
		return canceled;
	}
}
