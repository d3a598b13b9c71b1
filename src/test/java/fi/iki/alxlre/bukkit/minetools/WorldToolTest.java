/*
 * Checks that WorldTool makes and finds worlds on the server, giving each WorldType its
 * environment, structure setting and terrain, and that it places the void spawn. A fresh server
 * goes into Bukkit before each test, so worlds never leak from one test to the next.
 */
package fi.iki.alxlre.bukkit.minetools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fi.iki.alxlre.bukkit.minetools.WorldTool.WorldType;

class WorldToolTest
{
	private final WorldTool tools = new WorldTool();
	private Server server;

	@BeforeEach
	void putServerInPlace()
	{
		server = new Server();
		Bukkit.setServer(server);
	}

	@Test
	void eachTypeGivesItsEnvironmentAndStructuresAndOnlyVoidIsEmpty()
	{
		// These arrays are indexed by ordinal, so each entry must match the WorldType declared at
		// that position; the one AIR entry belongs to the void type, as the test name says.
		World.Environment[] environments = {World.Environment.NORMAL, World.Environment.NORMAL, World.Environment.THE_END, World.Environment.NETHER};
		boolean[] structures = {false, true, true, true};
		Material[] below = {Material.AIR, Material.STONE, Material.STONE, Material.STONE};
		for(WorldType type : WorldType.values())
		{
			World world = tools.createWorld(type.name(), type);
			assertSame(world, server.getWorld(type.name()));
			assertEquals(environments[type.ordinal()], world.getEnvironment(), type.name());
			assertEquals(structures[type.ordinal()], world.canGenerateStructures(), type.name());
			// At y 10 a world with no generator is stone, so air there can only come from a
			// generator. For x 5 and z -20 it is read from chunk (0, -2), at index (5 * 16 + 12) *
			// 256 + 10.
			assertEquals(below[type.ordinal()].getId(), world.getBlockAt(new Location(world, 5, 10, -20)).getTypeId(), type.name());
		}
		// The loop already made a world named NETHER, so another world with that name is refused
		// even with a different type.
		assertThrows(WorldAlreadyExistsException.class, () -> tools.createWorld("NETHER", WorldType.NORMAL));
	}

	@Test
	void loadedWorldIsReturnedAsItIsAndAMissingOneIsCreated()
	{
		World lobby = server.createWorld(new WorldCreator("lobby"));
		// A loaded world comes back as it is: lobby stays NORMAL although NETHER was asked for.
		assertSame(lobby, tools.getWorldObject(null, "lobby", WorldType.NETHER));
		assertEquals(World.Environment.NORMAL, lobby.getEnvironment());

		World created = tools.getWorldObject(null, "depths", WorldType.NETHER);
		assertSame(created, server.getWorld("depths"));
		assertEquals(World.Environment.NETHER, created.getEnvironment());
	}

	@Test
	void voidSpawnIsAtZeroHundredZeroInTheGivenWorld()
	{
		World world = server.createWorld(new WorldCreator("void"));
		Location spawn = tools.getVoidSpawnLocation(null, world);
		// The expected text follows Location's toString format, world name then (x, y, z).
		assertEquals("void(0.0, 100.0, 0.0)", spawn.toString());
	}
}
