// Stand-in for Bukkit's org.bukkit.event.entity.CreatureSpawnEvent: a creature about to spawn.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event implements Cancellable
{
	private final LivingEntity entity;
	private boolean cancelled;

	/**
	 * Takes only the entity, whereas Bukkit's CreatureSpawnEvent is also built with a spawn
	 * reason, offers getSpawnReason and has the handler list every Bukkit event needs.
	 */
	public CreatureSpawnEvent(LivingEntity entity)
	{
		this.entity = entity;
	}

	public LivingEntity getEntity()
	{
		return entity;
	}

	public EntityType getEntityType()
	{
		return entity.getType();
	}

	@Override
	public boolean isCancelled()
	{
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
