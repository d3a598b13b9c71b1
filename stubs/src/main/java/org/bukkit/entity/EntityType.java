// Stand-in for Bukkit's org.bukkit.entity.EntityType: the types that the tests and the example use.
package org.bukkit.entity;

public enum EntityType
{
	PLAYER,
	ZOMBIE,
	CREEPER;
}
