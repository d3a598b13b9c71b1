// A plugin's part, run on the Bukkit stand-in from stubs/: puts a server in place and calls a few tools of each class.
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

import fi.iki.alxlre.bukkit.minetools.MobTool;
import fi.iki.alxlre.bukkit.minetools.NegativeLevelException;
import fi.iki.alxlre.bukkit.minetools.PlayerTool;
import fi.iki.alxlre.bukkit.minetools.ServerTool;
import fi.iki.alxlre.bukkit.minetools.WorldTool;

public class Example
{
	public static void main(String[] args)
	{
		Server server = new Server();
		// Bukkit keeps the server in a static field, so this must run before anything calls
		// Bukkit.getPluginManager, as the spawn event below does.
		Bukkit.setServer(server);
		Plugin plugin = new Plugin() {};
		ServerTool serverTool = new ServerTool(plugin);
		MobTool mobs = serverTool.getMobTool();

		WorldTool worlds = new WorldTool();
		// Going by WorldToolTest, a VOID world is NORMAL, makes no structures and has air where
		// other types have stone; its spawn prints as skyblock(0.0, 100.0, 0.0).
		World world = worlds.createWorld("skyblock", WorldTool.WorldType.VOID);
		Location spawn = worlds.getVoidSpawnLocation(null, world);
		System.out.println("Created " + world.getName() + " (" + world.getEnvironment() + ", structures " + world.canGenerateStructures() + "), spawn at " + spawn);

		// Per MobToolTest, a type rule for one world cancels creepers here only; other types and
		// worlds still spawn.
		mobs.enableMobSpawning(EntityType.CREEPER, world, false);
		// The event is built and fired by hand in place of a real spawn; isCancelled afterwards
		// tells whether a listener refused it.
		CreatureSpawnEvent creeper = new CreatureSpawnEvent(new LivingEntity(EntityType.CREEPER, spawn));
		Bukkit.getPluginManager().callEvent(creeper);
		System.out.println("Creeper spawn cancelled: " + creeper.isCancelled());

		Player player = new Player("Steve", spawn);
		// getOnlinePlayers returns the server's live list, so adding Steve puts him online for the
		// broadcast below.
		server.getOnlinePlayers().add(player);
		PlayerTool players = new PlayerTool();
		players.addExpLevels(player, 5);
		// 70 is more than one stack of 64 holds, so the count printed must add up stacks, as
		// PlayerToolTest checks with 74.
		players.giveItem(player, Material.DIAMOND, 70);
		System.out.println(player.getName() + " has level " + player.getLevel() + " and " + players.amountInInventory(player, Material.DIAMOND.getId()) + " diamonds");
		try
		{
			// Level 5 minus 6 would be -1, so this throws and the level stays 5.
			players.removeExpLevels(player, 6);
		}
		catch(NegativeLevelException e)
		{
			System.out.println("Refused: " + e.getMessage());
		}

		serverTool.createRecipe(Material.DIAMOND_BOOTS, 1, "d d", "d d", "   ", 'd', Material.DIAMOND);
		// getRecipesFor matches on the result's material only, so the amount in the query does not
		// matter.
		System.out.println("Recipes for diamond boots: " + server.getRecipesFor(new ItemStack(Material.DIAMOND_BOOTS, 1)).size());
		// The world was created as skyblock; ServerToolTest expects world names to match without
		// case, so Steve, standing there, gets the message.
		serverTool.broadcastMessageInWorld("SkyBlock", "Welcome to the void!");
		System.out.println(player.getName() + " read " + player.getMessages());
		// ServerToolTest expects results from lower to upper inclusive, so both 1 and 6 can come
		// up.
		System.out.println("A die roll: " + serverTool.getLimitedRandom(1, 6));
	}
}
