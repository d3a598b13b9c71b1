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

	/**
	 * Takes the amount of each item from the stacks of its material, emptying a slot that
	 * reaches zero.
	 * @return what could not be taken, by the index of the item it came from
	 */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items)
	{
		HashMap<Integer, ItemStack> notFound = new HashMap<Integer, ItemStack>();
		for(int i = 0; i < items.length; i++)
		{
			int left = items[i].getAmount();
			for(int slot = 0; slot < slots.length && left > 0; slot++)
			{
				if(slots[slot] == null || slots[slot].getType() != items[i].getType()) continue;
				int taken = Math.min(left, slots[slot].getAmount());
				slots[slot].setAmount(slots[slot].getAmount() - taken);
				left -= taken;
				if(slots[slot].getAmount() == 0) slots[slot] = null;
			}
			if(left > 0) notFound.put(i, new ItemStack(items[i].getType(), left));
		}
		return notFound;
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
