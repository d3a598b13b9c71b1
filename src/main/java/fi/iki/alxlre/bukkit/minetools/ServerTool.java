package fi.iki.alxlre.bukkit.minetools;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class ServerTool 
{

	/** The MobTool listener that this ServerTool registered */
	private MobTool mobTool = new MobTool();

	/**
	 * Creating a ServerTool registers a new MobTool listener with the plugin each time.
	 */
	public ServerTool(Plugin plugin)
	{
		PluginManager man = Bukkit.getPluginManager(); 
				man.registerEvents(mobTool, plugin);
	}

	/**
	 * @return the MobTool registered by this ServerTool, whose settings decide which spawns are cancelled
	 */
	public MobTool getMobTool()
	{
		return mobTool;
	}
	
	/**
	 * Will play a sound to a player 
	 */
	public void playSound(Player player, Sound sound, Float volume, Float pitch)
	{
		// The sound is played at the player's current location.
		player.playSound(player.getLocation(), sound, volume, pitch);
	}

	/**
	 * Allows you to create custom recipes easily
	 * @param OutputMaterial - Item that you are using that will spawn from the recipe<br> Example: Material.DIAMOND_BOOTS
	 * @param amount - The amount of the output material that you want to be spawned
	 * @param recipelineone - The first line of the recipe<br> Example: "wwx" "wsw" "wwx"
	 * @param recipelinetwo - The second line of the recipe<br> Example: "wwx" "wsw" "wwx"
	 * @param recipelinethree - The third line of the recipe<br> Example: "wwx" "wsw" "wwx"
	 * @param characterEqualsMaterial - the char value that you are attaching to the material that you want in the recipe<br> Example: 'w'
	 * @param materialThatCharEquals - The material that you want the characterEqualsMaterial to represent<br> Example: Material.Wool 
	 * @return The recipe that was added to the server
	 */
	public org.bukkit.inventory.Recipe createRecipe(Material OutputMaterial, int amount, String recipelineone, String recipelinetwo, String recipelinethree, char characterEqualsMaterial, Material materialThatCharEquals) {
		org.bukkit.inventory.ShapedRecipe recipe = new org.bukkit.inventory.ShapedRecipe(new org.bukkit.inventory.ItemStack(OutputMaterial, amount));
		
		// The shape has to be set before setIngredient, because Bukkit rejects an ingredient whose
		// character does not appear in the shape. Each string is one row of the crafting grid.
		recipe.shape(new String[] { recipelineone, recipelinetwo, recipelinethree });
		recipe.setIngredient(characterEqualsMaterial, materialThatCharEquals);
		
		// The recipe is registered with the server before it is returned.
		Bukkit.getServer().addRecipe(recipe);
		return recipe;
	}

	/**
	 * Allows you to create custom recipes easily
	 * @param OutputMaterial - Item that you are using that will spawn from the recipe<br> Example: Material.DIAMOND_BOOTS
	 * @param amount - The amount of the output material that you want to be spawned
	 * @param recipelineone - The first line of the recipe<br> Example: "wwx" "wsw" "wwx"
	 * @param recipelinetwo - The second line of the recipe<br> Example: "wwx" "wsw" "wwx"
	 * @param recipelinethree - The third line of the recipe<br> Example: "wwx" "wsw" "wwx"
	 * @param characterEqualsMaterialOne - the char value that you are attaching to the material that you want in the recipe<br> Example: 'w'
	 * @param characterEqualsMaterialTwo - the char value that you are attaching to the material that you want in the recipe<br> Example: 's'
	 * @param materialThatCharEqualsOne - The material that you want the characterEqualsMaterial to represent<br> Example: Material.Wool
	 * @param materialThatCharEqualsTwo - The material that you want the characterEqualsMaterial to represent<br> Example: Material.Stick
	 * @return The recipe that was added to the server
	 */
	public org.bukkit.inventory.Recipe createRecipe(Material OutputMaterial, int amount, String recipelineone, String recipelinetwo, String recipelinethree, char characterEqualsMaterialOne, char  characterEqualsMaterialTwo, Material materialThatCharEqualsOne, Material materialThatCharEqualsTwo) {
		org.bukkit.inventory.ShapedRecipe recipe = new org.bukkit.inventory.ShapedRecipe(new org.bukkit.inventory.ItemStack(OutputMaterial, amount));
		
		// Both characters must appear in at least one of the three rows.
		recipe.shape(new String[] { recipelineone, recipelinetwo, recipelinethree });
		recipe.setIngredient(characterEqualsMaterialOne, materialThatCharEqualsOne);
		recipe.setIngredient(characterEqualsMaterialTwo, materialThatCharEqualsTwo);
		
		Bukkit.getServer().addRecipe(recipe);
		return recipe;
	}

	/**
	 * Allows you to create custom recipes easily
	 * @param OutputMaterial - Item that you are using that will spawn from the recipe<br> Example: Material.DIAMOND_BOOTS
	 * @param amount - The amount of the output material that you want to be spawned
	 * @param recipelineone - The first line of the recipe<br> Example: "wwx" "wsw" "wwx"
	 * @param recipelinetwo - The second line of the recipe<br> Example: "wwx" "wsw" "wwx"
	 * @param recipelinethree - The third line of the recipe<br> Example: "wwx" "wsw" "wwx"
	 * @param characterEqualsMaterialOne - the char value that you are attaching to the material that you want in the recipe<br> Example: 'w'
	 * @param characterEqualsMaterialTwo - the char value that you are attaching to the material that you want in the recipe<br> Example: 's'
	 * @param characterEqualsMaterialThree - the char value that you are attaching to the material that you want in the recipe<br> Example: 'x'
	 * @param materialThatCharEqualsOne - The material that you want the characterEqualsMaterial to represent<br> Example: Material.Wool
	 * @param materialThatCharEqualsTwo - The material that you want the characterEqualsMaterial to represent<br> Example: Material.Stick
	 * @param materialThatCharEqualsThree - The material that you want the characterEqualsMaterial to represent<br> Example: Material.Stone
	 * @return The recipe that was added to the server
	 */
	public org.bukkit.inventory.Recipe createRecipe(Material OutputMaterial, int amount, String recipelineone, String recipelinetwo, String recipelinethree, char characterEqualsMaterialOne, char  characterEqualsMaterialTwo, char  characterEqualsMaterialThree, Material materialThatCharEqualsOne, Material materialThatCharEqualsTwo, Material materialThatCharEqualsThree) {
		org.bukkit.inventory.ShapedRecipe recipe = new org.bukkit.inventory.ShapedRecipe(new org.bukkit.inventory.ItemStack(OutputMaterial, amount));
		
		// All three characters must appear somewhere in the rows.
		recipe.shape(new String[] { recipelineone, recipelinetwo, recipelinethree });
		recipe.setIngredient(characterEqualsMaterialOne, materialThatCharEqualsOne);
		recipe.setIngredient(characterEqualsMaterialTwo, materialThatCharEqualsTwo);
		recipe.setIngredient(characterEqualsMaterialThree, materialThatCharEqualsThree);
		
		Bukkit.getServer().addRecipe(recipe);
		return recipe;
	}

	/**
	 * Use this when wanting a random number
	 * @param lower The lowest that you want the number to be
	 * @param upper The highest that you want the number to be (inclusive)
	 * @return A random number between lower and upper, both included
	 */
	public int getLimitedRandom(int lower, int upper)
	{
	  Random random = new Random();
	  // nextInt takes an exclusive bound, so one is added to make upper reachable. With lower 3
	  // and upper 5, nextInt(3) gives 0 to 2, and adding 3 gives 3 to 5. If upper is less than
	  // lower, the bound is zero or negative and nextInt throws IllegalArgumentException.
	  return (random.nextInt(upper - lower + 1) + lower);
	}
	
	/**
	 * Will send a message to all players in a world.
	 * @param worldName The name of the world, NOT the display name. Get this from a world tool.
	 * @param message The message that you want to be sent to all players in a world. 
	 */
	
	public void broadcastMessageInWorld(String worldName, String message) {
	    for (Player p : Bukkit.getOnlinePlayers()) {
	           // Names are matched ignoring case. If no online player is in that world, nothing is
	           // sent.
	           if (p.getWorld().getName().equalsIgnoreCase(worldName)) {
	               p.sendMessage(message);
	               }
	       }
	}

	/**
	    * Displays particles at a location
	    * @param loc is a Location object and you can get one from {@code Location loc = new Location (world, x, y, z); }
	    * @param effect is the effect you want to display and you can get one with {@link org.bukkit.Effect} 
	    * 
	    */
	public void playEffect(Location loc, Effect effect) {
	    // The effect is played at the block's coordinates rather than at the exact location. The
	    // type id of the block there is passed as the effect's data value.
	    Block b = loc.getWorld().getBlockAt(loc);
	     loc.getWorld().playEffect(b.getLocation(), effect, b.getTypeId());
	}	   
	
	   
	/**
	    * Displays particles at a player's location
	    * @param player is the player whose location is used
	    * @param effect is the effect you want to display and you can get one with {@link org.bukkit.Effect} 
	    * 
	    */
	public void playEffect(Player player, Effect effect) {
	    Location loc = player.getLocation();
	    // Same as the Location overload, using the block the player is standing in.
	    Block b = loc.getWorld().getBlockAt(loc);
	    loc.getWorld().playEffect(b.getLocation(), effect, b.getTypeId());
	}	  


	
}
