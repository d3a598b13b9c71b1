// Stand-in for Bukkit's org.bukkit.entity.Player: keeps level, exp, inventory, the open inventory, and what it heard and read.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity
{
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> heardSounds = new ArrayList<String>();
	private final List<String> messages = new ArrayList<String>();
	private int level;
	private float exp;
	private Inventory openInventory;

	public Player(String name, Location location)
	{
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public int getLevel()
	{
		return level;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}

	public float getExp()
	{
		return exp;
	}

	public void setExp(float exp)
	{
		this.exp = exp;
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	public void openInventory(Inventory inventory)
	{
		openInventory = inventory;
	}

	/** @return the inventory this player was last shown, or null */
	public Inventory getOpenInventory()
	{
		return openInventory;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		heardSounds.add(sound + " at " + location + " volume " + volume + " pitch " + pitch);
	}

	/** @return what this player heard, in order: "SOUND at world(x, y, z) volume V pitch P" */
	public List<String> getHeardSounds()
	{
		return heardSounds;
	}

	public void sendMessage(String message)
	{
		messages.add(message);
	}

	/** @return the messages sent to this player, in order */
	public List<String> getMessages()
	{
		return messages;
	}
}
