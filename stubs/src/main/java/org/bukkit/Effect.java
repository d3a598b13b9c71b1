// Stand-in for Bukkit's org.bukkit.Effect: the effects that the tests and the example use.
package org.bukkit;

public enum Effect
{
	MOBSPAWNER_FLAMES,
	SMOKE;
}
