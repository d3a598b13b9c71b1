// Stand-in for Bukkit's org.bukkit.inventory.ShapedRecipe: a crafting grid of rows whose characters stand for materials.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe
{
	private final ItemStack result;
	private String[] rows = new String[0];
	private final Map<Character, ItemStack> ingredients = new HashMap<Character, ItemStack>();

	public ShapedRecipe(ItemStack result)
	{
		this.result = result;
	}

	@Override
	public ItemStack getResult()
	{
		return result;
	}

	/** Takes one to three rows of one to three characters. */
	public ShapedRecipe shape(String... shape)
	{
		if(shape.length < 1 || shape.length > 3) throw new IllegalArgumentException("A shape has 1 to 3 rows, not " + shape.length);
		for(String row : shape)
		{
			if(row.length() < 1 || row.length() > 3) throw new IllegalArgumentException("A row has 1 to 3 characters: '" + row + "'");
		}
		rows = shape.clone();
		return this;
	}

	public String[] getShape()
	{
		return rows.clone();
	}

	/** @throws IllegalArgumentException when the character is in no row of the shape */
	public ShapedRecipe setIngredient(char key, Material ingredient)
	{
		boolean inShape = false;
		for(String row : rows)
		{
			inShape |= row.indexOf(key) >= 0;
		}
		if(!inShape) throw new IllegalArgumentException("Symbol '" + key + "' is not in the shape");
		ingredients.put(key, new ItemStack(ingredient, 1));
		return this;
	}

	public Map<Character, ItemStack> getIngredientMap()
	{
		return ingredients;
	}
}
