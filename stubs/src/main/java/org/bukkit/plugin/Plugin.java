// Stand-in for Bukkit's org.bukkit.plugin.Plugin: the plugin that listeners are registered for.
package org.bukkit.plugin;

public interface Plugin
{
}
