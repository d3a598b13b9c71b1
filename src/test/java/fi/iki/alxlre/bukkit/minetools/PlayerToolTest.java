/*
 * Checks PlayerTool's level, exp and inventory helpers on a player object, reading the results
 * back through the player's getters and inventory. Before each test a fresh server and one world
 * are put in place; the player only needs a location in that world. The level and exp tests expect
 * any removal that would go below zero to throw NegativeLevelException and leave the value
 * unchanged.
 */
package fi.iki.alxlre.bukkit.minetools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerToolTest
{
	private final PlayerTool tools = new PlayerTool();
	private World world;
	private Player player;

	@BeforeEach
	void putServerInPlace()
	{
		Server server = new Server();
		Bukkit.setServer(server);
		world = server.createWorld(new WorldCreator("world"));
		player = new Player("Steve", new Location(world, 0, 64, 0));
	}

	@Test
	void levelsGoDownToZeroButNotBelow() throws NegativeLevelException
	{
		player.setLevel(2);
		tools.addExpLevels(player, 3);
		assertEquals(5, player.getLevel());

		// 5 minus 6 would be -1, so removal is refused; the message must name that -1 and the
		// level must stay 5.
		NegativeLevelException refused = assertThrows(NegativeLevelException.class, () -> tools.removeExpLevels(player, 6));
		assertTrue(refused.getMessage().contains(" -1 "), refused.getMessage());
		assertEquals(5, player.getLevel());

		tools.removeExpLevels(player, 2);
		assertEquals(3, player.getLevel());
		// 3 minus 3 is 0, which is allowed: zero is the floor, only going below it is refused.
		tools.removeExpLevels(player, 3);
		assertEquals(0, player.getLevel());
	}

	@Test
	void expRemovalIsRefusedWhenTheExpMinusTheAmountIsBelowZero() throws NegativeLevelException
	{
		player.setExp(0.5f);
		tools.addExp(player, 3);
		// 0.5 + 3 = 3.5 and 3.5 - 2 = 1.5 are exact in float, so the exact comparisons hold.
		assertEquals(3.5f, player.getExp());
		tools.removeExp(player, 2);
		assertEquals(1.5f, player.getExp());

		// Having levels does not save the removal: 1.5 - 3 = -1.5 is below zero, so it throws even
		// at level 10.
		player.setLevel(10);
		assertThrows(NegativeLevelException.class, () -> tools.removeExp(player, 3));
		assertEquals(1.5f, player.getExp());
	}

	@Test
	void viewerIsShownTheTargetsOwnInventory()
	{
		Player viewer = new Player("Alex", new Location(world, 1, 64, 1));
		tools.displayPlayerInventory(player, viewer);
		// assertSame requires the viewer to be shown the target's own inventory object, not a
		// copy.
		assertSame(player.getInventory(), viewer.getOpenInventory());
	}

	@Test
	void itemsAreGivenCountedOverStacksAndRemoved()
	{
		tools.giveItem(player, Material.DIAMOND, 64);
		tools.giveItem(player, Material.STICK, 5);
		// 64 + 10 = 74 is more than one stack of 64 holds, so the count must add up several stacks
		// of the same material.
		tools.giveItem(player, Material.DIAMOND, 10);
		assertTrue(tools.inventoryContains(player, Material.DIAMOND));
		assertEquals(74, tools.amountInInventory(player, Material.DIAMOND.getId()));

		tools.removeItem(player, Material.DIAMOND, 70);
		assertEquals(4, tools.amountInInventory(player, Material.DIAMOND.getId()));
		// Taking the last 4 must leave no diamond at all, while the 5 sticks stay untouched.
		tools.removeItem(player, Material.DIAMOND, 4);
		assertFalse(tools.inventoryContains(player, Material.DIAMOND));
		assertEquals(5, tools.amountInInventory(player, Material.STICK.getId()));
	}
}
