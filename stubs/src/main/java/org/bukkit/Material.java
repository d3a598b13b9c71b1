// Stand-in for Bukkit's org.bukkit.Material: the materials that the tests and the example use, with their numeric ids.
package org.bukkit;

public enum Material
{
	AIR(0),
	STONE(1),
	WOOL(35),
	DIAMOND(264),
	STICK(280),
	DIAMOND_BOOTS(313);

	private final int id;

	Material(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}

	/** @return the material with this id, or null */
	public static Material getMaterial(int id)
	{
		for(Material material : values())
		{
			if(material.id == id) return material;
		}
		return null;
	}
}
