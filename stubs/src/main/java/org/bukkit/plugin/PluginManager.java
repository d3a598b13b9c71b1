// Stand-in for Bukkit's org.bukkit.plugin.PluginManager: keeps listeners and calls their event handlers.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager
{
	private final List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, Plugin plugin)
	{
		listeners.add(listener);
	}

	/** Calls each kept listener's method marked @EventHandler whose one parameter accepts the event. */
	public void callEvent(Event event)
	{
		for(Listener listener : listeners)
		{
			for(Method handler : listener.getClass().getMethods())
			{
				Class<?>[] parameters = handler.getParameterTypes();
				if(!handler.isAnnotationPresent(EventHandler.class) || parameters.length != 1 || !parameters[0].isInstance(event)) continue;
				try
				{
					handler.setAccessible(true);
					handler.invoke(listener, event);
				}
				catch(IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
				catch(InvocationTargetException e)
				{
					throw new IllegalStateException(e.getCause());
				}
			}
		}
	}
}
