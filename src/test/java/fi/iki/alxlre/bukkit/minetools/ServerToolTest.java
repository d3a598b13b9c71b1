/*
 * Checks ServerTool against the server objects: sounds, shaped recipes, bounded random numbers,
 * messages to one world and effects. Before each test a fresh Server goes into Bukkit with one
 * world named Survival, then a ServerTool is built around an anonymous plugin. Results are read
 * back from what those objects record: heard sounds and messages on Player, played effects on
 * World, recipes on the Server. The expected strings follow their formats, such as a location
 * printing as world(x, y, z).
 */
package fi.iki.alxlre.bukkit.minetools;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ServerToolTest
{
	private Server server;
	private World survival;
	private ServerTool tools;

	@BeforeEach
	void putServerInPlace()
	{
		server = new Server();
		// The server goes into Bukkit before the tool is made, so anything the tool reaches
		// through Bukkit finds this server.
		Bukkit.setServer(server);
		survival = server.createWorld(new WorldCreator("Survival"));
		tools = new ServerTool(new Plugin() {});
	}

	@Test
	void playerHearsTheSoundAtItsOwnLocation()
	{
		Player player = new Player("Steve", new Location(survival, 0.5, 64, 0.5));
		tools.playSound(player, Sound.LEVEL_UP, 1f, 2f);
		// The sound must play at the player's own location, with volume and pitch passed through
		// unchanged.
		assertEquals(Arrays.asList("LEVEL_UP at Survival(0.5, 64.0, 0.5) volume 1.0 pitch 2.0"), player.getHeardSounds());
	}

	@Test
	void recipesHaveTheirRowsAndIngredientsAndAreKnownToTheServer()
	{
		// After the result material, the amount and three rows come the keys and then their
		// materials in the same order, so 'w' and 's' pair with WOOL and STICK. Rows may be
		// shorter than three characters, as "w" and "x" are.
		ShapedRecipe one = (ShapedRecipe) tools.createRecipe(Material.DIAMOND_BOOTS, 1, "d d", "d d", "   ", 'd', Material.DIAMOND);
		ShapedRecipe two = (ShapedRecipe) tools.createRecipe(Material.STONE, 2, "ww", "ss", "ww", 'w', 's', Material.WOOL, Material.STICK);
		ShapedRecipe three = (ShapedRecipe) tools.createRecipe(Material.WOOL, 3, "wsx", "w", "x", 'w', 's', 'x', Material.WOOL, Material.STICK, Material.STONE);

		assertArrayEquals(new String[] {"d d", "d d", "   "}, one.getShape());
		assertArrayEquals(new String[] {"ww", "ss", "ww"}, two.getShape());
		assertArrayEquals(new String[] {"wsx", "w", "x"}, three.getShape());
		assertEquals(ingredients('d', Material.DIAMOND), materials(one));
		assertEquals(ingredients('w', Material.WOOL, 's', Material.STICK), materials(two));
		assertEquals(ingredients('w', Material.WOOL, 's', Material.STICK, 'x', Material.STONE), materials(three));
		// The amount given, 3, must carry into the result stack.
		assertEquals(3, three.getResult().getAmount());
		// getRecipesFor matches on the result's material only, so a query for one wool finds the
		// recipe making three; that recipe two uses wool as an ingredient does not count. Each
		// singleton list shows a recipe was added once.
		assertEquals(Collections.singletonList(one), server.getRecipesFor(new ItemStack(Material.DIAMOND_BOOTS, 1)));
		assertEquals(Collections.singletonList(two), server.getRecipesFor(new ItemStack(Material.STONE, 1)));
		assertEquals(Collections.singletonList(three), server.getRecipesFor(new ItemStack(Material.WOOL, 1)));

		// 'x' is in no row, and the test expects createRecipe to refuse it with
		// IllegalArgumentException, the exception ShapedRecipe.setIngredient throws for such a
		// key.
		assertThrows(IllegalArgumentException.class, () -> tools.createRecipe(Material.STONE, 1, "ww", "ww", "ww", 'x', Material.WOOL));
	}

	/**
	 * Pairs alternating key and material arguments; an odd count throws
	 * ArrayIndexOutOfBoundsException, and a misplaced type throws ClassCastException.
	 */
	private static Map<Character, Material> ingredients(Object... keysAndMaterials)
	{
		Map<Character, Material> map = new HashMap<Character, Material>();
		for(int i = 0; i < keysAndMaterials.length; i += 2)
		{
			map.put((Character) keysAndMaterials[i], (Material) keysAndMaterials[i + 1]);
		}
		return map;
	}

	/**
	 * Reduces each ingredient stack to its material, because ItemStack here has no equals, so maps
	 * of stacks would only match the same objects.
	 */
	private static Map<Character, Material> materials(ShapedRecipe recipe)
	{
		Map<Character, Material> map = new HashMap<Character, Material>();
		for(Map.Entry<Character, ItemStack> entry : recipe.getIngredientMap().entrySet())
		{
			map.put(entry.getKey(), entry.getValue().getType());
		}
		return map;
	}

	@Test
	void randomNumbersCoverLowerToUpperInclusive()
	{
		Set<Integer> seen = new HashSet<Integer>();
		// With 300 draws over three values, the chance that one value never appears is about 3 ×
		// (2/3)^300, near 10^-52, so a missing value means a wrong range rather than bad luck.
		for(int i = 0; i < 300; i++)
		{
			seen.add(tools.getLimitedRandom(3, 5));
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(3, 4, 5)), seen);
		// A lower bound above the upper one is expected to throw.
		assertThrows(IllegalArgumentException.class, () -> tools.getLimitedRandom(5, 3));
	}

	@Test
	void worldMessageReachesOnlyThePlayersInThatWorld()
	{
		World creative = server.createWorld(new WorldCreator("Creative"));
		Player first = new Player("Steve", new Location(survival, 0, 64, 0));
		Player second = new Player("Alex", new Location(survival, 9, 64, 9));
		Player elsewhere = new Player("Herobrine", new Location(creative, 0, 64, 0));
		// getOnlinePlayers returns the server's live list, so adding to it puts these players
		// online.
		server.getOnlinePlayers().addAll(Arrays.asList(first, second, elsewhere));

		// "sURVIVAL" differs from Survival only in case, so the world name must match without
		// regard to case; the player in Creative gets nothing.
		tools.broadcastMessageInWorld("sURVIVAL", "Night falls");
		assertEquals(Arrays.asList("Night falls"), first.getMessages());
		assertEquals(Arrays.asList("Night falls"), second.getMessages());
		assertTrue(elsewhere.getMessages().isEmpty());
	}

	@Test
	void effectsPlayAtTheBlockWithItsTypeIdAsData()
	{
		// Effects must play at the block, whose coordinates are floored: 1.7 gives 1, 10.2 gives
		// 10 and -3.4 gives -4, not -3. Both spots are below y 64 in a world with no generator, so
		// the block is stone and its id, 1, is the data.
		tools.playEffect(new Location(survival, 1.7, 10.2, -3.4), Effect.SMOKE);
		tools.playEffect(new Player("Steve", new Location(survival, 0.5, 63.5, 0.5)), Effect.MOBSPAWNER_FLAMES);
		assertEquals(Arrays.asList("SMOKE at Survival(1.0, 10.0, -4.0) data 1", "MOBSPAWNER_FLAMES at Survival(0.0, 63.0, 0.0) data 1"), survival.getPlayedEffects());
	}
}
