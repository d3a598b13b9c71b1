// Stand-in for Bukkit's org.bukkit.event.Event: what a plugin manager hands to listeners.
package org.bukkit.event;

public abstract class Event
{
}
