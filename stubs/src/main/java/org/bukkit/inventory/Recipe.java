// Stand-in for Bukkit's org.bukkit.inventory.Recipe: a recipe and what it makes.
package org.bukkit.inventory;

public interface Recipe
{
	ItemStack getResult();
}
