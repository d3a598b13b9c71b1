// Stand-in for Bukkit's org.bukkit.WorldCreator: the settings a new world is made from.
package org.bukkit;

import org.bukkit.generator.ChunkGenerator;

public class WorldCreator
{
	private final String name;
	private World.Environment environment = World.Environment.NORMAL;
	private boolean generateStructures = true;
	private ChunkGenerator generator;

	public WorldCreator(String name)
	{
		// A null name is stored here, whereas Bukkit's WorldCreator throws
		// IllegalArgumentException for it; this class also has no seed or world type setting,
		// unlike Bukkit's.
		this.name = name;
	}

	public String name()
	{
		return name;
	}

	public WorldCreator environment(World.Environment environment)
	{
		this.environment = environment;
		return this;
	}

	public World.Environment environment()
	{
		return environment;
	}

	public WorldCreator generateStructures(boolean generate)
	{
		generateStructures = generate;
		return this;
	}

	public boolean generateStructures()
	{
		return generateStructures;
	}

	public WorldCreator generator(ChunkGenerator generator)
	{
		this.generator = generator;
		return this;
	}

	public ChunkGenerator generator()
	{
		return generator;
	}
}
