package fi.iki.alxlre.bukkit.minetools;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class MobTool implements Listener
{
	
	/*
	 *  Creature Spawn Event
	 * 
	 */
	
	/** Caches server wide mob spawning state */
	private boolean serverSpawning = true;
	/** Worlds were mob spawning is disabled */
	private Set<World> disabledWorlds = new HashSet<World>();
	/** Disabled entity types */
	private Set<EntityType> disabledEntityTypes = new HashSet<EntityType>();
	/** Entity types disabled per world */ 
	private Map<World,Set<EntityType>> worldsAndDisabledEntities = new HashMap<World,Set<EntityType>>();
	
	/* 
	 * Sets server wide mob spawn setting
	 */
	public void enableMobSpawning(boolean enabled)
	{
		// Only flips a flag. The per-world and per-type settings are kept, so turning server-wide
		// spawning back on restores them as they were.
		serverSpawning = enabled;
	}
	

	/*
	 * Sets mob spawning for a single world 
	 */
	public void enableMobSpawning(World world, boolean enabled)
	{
		// Adding a world that is already disabled, or removing one that is not, changes nothing.
		if(enabled) disabledWorlds.remove(world);
		else disabledWorlds.add(world);
	}
	
	/* 
	 * Sets mob spawning for an entity type
	 */
	public void enableMobSpawning(EntityType type, boolean enabled)
	{
		if(enabled) disabledEntityTypes.remove(type);
		else disabledEntityTypes.add(type);
	}
	
	/*
	 * Sets an entity type spawning for a single world
	 */
	public void enableMobSpawning(EntityType type, World world, boolean enabled)
	{
		// The set for a world is created the first time that world is used here. It stays in the
		// map even after every type is enabled again.
		Set<EntityType> disabledTypesForWorld = worldsAndDisabledEntities.get(world);
		if(disabledTypesForWorld == null)
		{
			disabledTypesForWorld = new HashSet<EntityType>();
			worldsAndDisabledEntities.put(world, disabledTypesForWorld);
		}
		
		if(enabled) disabledTypesForWorld.remove(type);
		else disabledTypesForWorld.add(type);
	}
	
	/*
	 * Event for on spawn. Checks if mob spawning
	 * is disabled and if so, cancels.
	 */
	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent event)
	{
		// if disabled server wide just cancel it
		if(!serverSpawning) 
		{
			// The checks run from broadest to narrowest, and the first rule that matches cancels
			// the spawn. Spawns not cancelled here are left as they are.
			event.setCancelled(true);
			return;
		}
		
		// if disabled for the current world then cancel it 
		World world = event.getEntity().getWorld();
		if(disabledWorlds.contains(world)) 
		{
			event.setCancelled(true);
			return;
		}
		// if disabled for entity type server wide then cancel
		EntityType entityType = event.getEntityType();
		if(disabledEntityTypes.contains(entityType))
		{
			event.setCancelled(true);
			return;
		}
		// if disabled for entity type at this world then cancel
		Set<EntityType> disabledTypesForWorld = worldsAndDisabledEntities.get(world);
		// A world with no entry has no per-world rules, so the spawn goes ahead.
		if(disabledTypesForWorld != null)
		{
			if(disabledTypesForWorld.contains(entityType))
			{
				event.setCancelled(true);
				return;
			}
		}
	}
}
