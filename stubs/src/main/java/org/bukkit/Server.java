// Stand-in for Bukkit's org.bukkit.Server: keeps loaded worlds, recipes, online players and a plugin manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public class Server
{
	private final Map<String, World> worlds = new HashMap<String, World>();
	private final List<Recipe> recipes = new ArrayList<Recipe>();
	private final List<Player> onlinePlayers = new ArrayList<Player>();
	private final PluginManager pluginManager = new PluginManager();

	/** @return the loaded world with exactly this name, or null */
	public World getWorld(String name)
	{
		return worlds.get(name);
	}

	/** Loads a world made from the creator, or returns the one already loaded under its name. */
	public World createWorld(WorldCreator creator)
	{
		World world = worlds.get(creator.name());
		if(world == null)
		{
			world = new World(creator);
			worlds.put(creator.name(), world);
		}
		return world;
	}

	public boolean addRecipe(Recipe recipe)
	{
		return recipes.add(recipe);
	}

	/** @return the known recipes whose result is of the item's material */
	public List<Recipe> getRecipesFor(ItemStack result)
	{
		List<Recipe> found = new ArrayList<Recipe>();
		for(Recipe recipe : recipes)
		{
			if(recipe.getResult().getType() == result.getType()) found.add(recipe);
		}
		return found;
	}

	/** @return the live list of online players; a test puts a player online by adding it */
	public List<Player> getOnlinePlayers()
	{
		return onlinePlayers;
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
}
