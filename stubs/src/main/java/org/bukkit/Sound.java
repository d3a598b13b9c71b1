// Stand-in for Bukkit's org.bukkit.Sound: the sounds that the tests and the example use.
package org.bukkit;

public enum Sound
{
	LEVEL_UP;
}
