package fi.iki.alxlre.bukkit.minetools;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class PlayerTool {

	

	// Player levels and exp
		/**
		 * Add levels to a player
		 * @param player - The player to add the levels to
		 * @param level - The amount of levels to add
		 */
		public void addExpLevels(Player player, int level) {
			player.setLevel(player.getLevel()+level);
		}
		
		/**
		 * Take levels from a player
		 * @param player - The player to remove the levels from
		 * @param level - The amount of levels to remove
		 */
		public void removeExpLevels(Player player, int level) throws NegativeLevelException {
			int currentLevel = player.getLevel();
			// Reaching exactly zero is allowed. Level 5 minus 5 gives 0, while level 5 minus 6
			// throws and leaves the player unchanged.
			if(currentLevel - level < 0) {
				throw new NegativeLevelException("Can't set a players level to " + (currentLevel - level) + " as negative levels are not supported.");
			}
			player.setLevel(player.getLevel()-level); 
		}
		
		public void addExp(Player player, int exp) {
			player.setExp(player.getExp()+exp);
		}
		
		public void removeExp(Player player, int exp) throws NegativeLevelException {
			float newExp = player.getExp() - exp;
			if(newExp < 0) {
				throw new NegativeLevelException("Can't set a players experience to " + newExp + " as negative levels are not supported.");
			}
			player.setExp(player.getExp()-exp);
		}

		
	// Inventory
		public void displayPlayerInventory(Player playerInventoryToOpen, Player playerToShowInventoryTo) {
			// The viewer is shown the target's own inventory object.
			PlayerInventory inv = playerInventoryToOpen.getInventory();
			playerToShowInventoryTo.openInventory(inv);
		}
		
		public void giveItem(Player player, Material item, int amount) {
			player.getInventory().addItem(new ItemStack(item, amount));
		}
		
		public void removeItem(Player player, Material item, int amount) {
			for (int i = 0; i < amount; i++) {
				player.getInventory().removeItem(new ItemStack(item, 1));
			}
		}
		
		public boolean inventoryContains(Player player, Material material) {
			if (player.getInventory().contains(material)) {
				return true;
			} else {
				return false;
			}
		}
		
		public int amountInInventory(Player player, int id) {
		      PlayerInventory i = player.getInventory();
		      ItemStack[] items = i.getContents();
		     int has = 0;
		      // Empty slots come back as null and are skipped.
		      for (ItemStack item : items){
		          if (item != null){
		              if (item.getTypeId() == id){
		                  if (item.getAmount() > 0){
		                      // Adds up every matching stack across the inventory. Stacks of 64
		                      // and 10 of the same id give 74.
		                      has += item.getAmount(); 
		                  }
		              }
		          }
		         
		      }
		     return has;
		  }
		
}
