// Stand-in for Forge's event bus: a post calls each registered @ForgeSubscribe method that takes the event.
package net.minecraftforge.common;

import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.ForgeSubscribe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MinecraftForge
{
	public static final EventBus EVENT_BUS = new EventBus();

	public static class EventBus
	{
		List<Object> listeners = new ArrayList<>();

		public void register(Object listener)
		{
			listeners.add(listener);
		}

		//Returns whether the event was cancelled
		public boolean post(CommandEvent event) throws Exception
		{
			for (Object listener : listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(ForgeSubscribe.class) && method.getParameterTypes()[0].isInstance(event))
						method.invoke(listener, event);
			return event.isCanceled();
		}
	}
}
