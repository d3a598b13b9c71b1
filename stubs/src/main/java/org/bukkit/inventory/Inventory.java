// Stand-in for Bukkit's org.bukkit.inventory.Inventory: slots of item stacks, null where a slot is empty.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class Inventory
{
	private static final int MAX_STACK = 64;

	private final ItemStack[] slots;

	public Inventory(int size)
	{
		slots = new ItemStack[size];
	}

	/**
	 * Tops up stacks of the same material to 64, then fills empty slots.
	 * @return what did not fit, by the index of the item it came from
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items)
	{
		HashMap<Integer, ItemStack> leftOver = new HashMap<Integer, ItemStack>();
		for(int i = 0; i < items.length; i++)
		{
			Material type = items[i].getType();
			int left = items[i].getAmount();
			for(ItemStack stack : slots)
			{
				if(left == 0) break;
				if(stack == null || stack.getType() != type) continue;
				int moved = Math.min(left, MAX_STACK - stack.getAmount());
				stack.setAmount(stack.getAmount() + moved);
				left -= moved;
			}
			for(int slot = 0; slot < slots.length && left > 0; slot++)
			{
				if(slots[slot] != null) continue;
				slots[slot] = new ItemStack(type, Math.min(left, MAX_STACK));
				left -= slots[slot].getAmount();
			}
			if(left > 0) leftOver.put(i, new ItemStack(type, left));
		}
		return leftOver;
	}

	/** Removes every stack of the material. */
	public void remove(Material material)
	{
		for(int slot = 0; slot < slots.length; slot++)
		{
			if(slots[slot] != null && slots[slot].getType() == material) slots[slot] = null;
		}
	}

	public boolean contains(Material material)
	{
		for(ItemStack stack : slots)
		{
			if(stack != null && stack.getType() == material) return true;
		}
		return false;
	}

	public ItemStack[] getContents()
	{
		return slots.clone();
	}
}
