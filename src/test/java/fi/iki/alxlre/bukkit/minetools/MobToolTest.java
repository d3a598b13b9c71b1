/*
 * Checks MobTool's spawn rules by firing CreatureSpawnEvents through the plugin manager at a
 * MobTool registered as a listener, then reading whether each event was cancelled. Before each
 * test a fresh server goes into Bukkit with two worlds, so rules never carry from one test to the
 * next. The rules have four scopes: server-wide, per world, per type, and per type in one world.
 * The tests expect a scope switched off to cancel the spawns it covers, even after another scope
 * is switched back on.
 */
package fi.iki.alxlre.bukkit.minetools;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MobToolTest
{
	/**
	 * JUnit makes a new instance for each test, so each test starts with a MobTool that has no
	 * rules set.
	 */
	private final MobTool mobs = new MobTool();
	private World overworld;
	private World nether;

	@BeforeEach
	void putServerInPlace()
	{
		Server server = new Server();
		Bukkit.setServer(server);
		overworld = server.createWorld(new WorldCreator("overworld"));
		nether = server.createWorld(new WorldCreator("nether"));
		// spawns() only fires the event, so the MobTool must be registered here to see it at all.
		Bukkit.getPluginManager().registerEvents(mobs, new Plugin() {});
	}

	/** Delivers a spawn to the registered listener, as the server does. */
	private boolean spawns(EntityType type, World world)
	{
		// The location only supplies the entity's world; the coordinates play no part in these
		// rules.
		CreatureSpawnEvent event = new CreatureSpawnEvent(new LivingEntity(type, new Location(world, 0, 64, 0)));
		Bukkit.getPluginManager().callEvent(event);
		// True means no listener cancelled the spawn.
		return !event.isCancelled();
	}

	@Test
	void serverWideSwitchCancelsEverywhereAndKeepsTheOtherRules()
	{
		// The world and type rules are set before the server-wide switch, so turning the server
		// back on below shows that those rules survive it.
		mobs.enableMobSpawning(nether, false);
		mobs.enableMobSpawning(EntityType.CREEPER, false);
		mobs.enableMobSpawning(false);
		assertFalse(spawns(EntityType.ZOMBIE, overworld));

		mobs.enableMobSpawning(true);
		assertTrue(spawns(EntityType.ZOMBIE, overworld));
		assertFalse(spawns(EntityType.ZOMBIE, nether));
		assertFalse(spawns(EntityType.CREEPER, overworld));
	}

	@Test
	void worldRuleCancelsInThatWorldOnly()
	{
		mobs.enableMobSpawning(nether, false);
		assertFalse(spawns(EntityType.ZOMBIE, nether));
		assertTrue(spawns(EntityType.ZOMBIE, overworld));
	}

	@Test
	void typeRuleCancelsThatTypeInEveryWorld()
	{
		mobs.enableMobSpawning(EntityType.CREEPER, false);
		assertFalse(spawns(EntityType.CREEPER, overworld));
		assertFalse(spawns(EntityType.CREEPER, nether));
		assertTrue(spawns(EntityType.ZOMBIE, overworld));
	}

	@Test
	void typeInWorldRuleCancelsThatTypeThereUntilEnabledAgain()
	{
		mobs.enableMobSpawning(EntityType.CREEPER, nether, false);
		assertFalse(spawns(EntityType.CREEPER, nether));
		assertTrue(spawns(EntityType.CREEPER, overworld));
		assertTrue(spawns(EntityType.ZOMBIE, nether));

		// Enabling the same type and world pair again lifts that rule.
		mobs.enableMobSpawning(EntityType.CREEPER, nether, true);
		assertTrue(spawns(EntityType.CREEPER, nether));
	}
}
