// Stand-in for Bukkit's org.bukkit.World: blocks come from the world's chunk generator, effects are recorded.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.block.Block;
import org.bukkit.generator.ChunkGenerator;

public class World
{
	public enum Environment
	{
		NORMAL,
		NETHER,
		THE_END;
	}

	private final String name;
	private final Environment environment;
	private final boolean generateStructures;
	private final ChunkGenerator generator;
	private final List<String> playedEffects = new ArrayList<String>();

	World(WorldCreator creator)
	{
		name = creator.name();
		environment = creator.environment();
		generateStructures = creator.generateStructures();
		generator = creator.generator();
	}

	public String getName()
	{
		return name;
	}

	public Environment getEnvironment()
	{
		return environment;
	}

	public boolean canGenerateStructures()
	{
		return generateStructures;
	}

	/**
	 * The block's type is the id that the generator gives at ((x * 16 + z) * 256 + y) of its
	 * chunk; a world with no generator is stone below y 64 and air above.
	 */
	public Block getBlockAt(Location location)
	{
		int x = (int) Math.floor(location.getX());
		int y = (int) Math.floor(location.getY());
		int z = (int) Math.floor(location.getZ());
		Material type = Material.AIR;
		if(y >= 0 && y < 256)
		{
			if(generator == null)
			{
				if(y < 64) type = Material.STONE;
			}
			else
			{
				byte[] blocks = generator.generate(this, new Random(), x >> 4, z >> 4);
				type = Material.getMaterial(blocks[((x & 15) * 16 + (z & 15)) * 256 + y] & 0xFF);
			}
		}
		return new Block(this, x, y, z, type);
	}

	public void playEffect(Location location, Effect effect, int data)
	{
		playedEffects.add(effect + " at " + location + " data " + data);
	}

	/** @return what was played, in order: "EFFECT at world(x, y, z) data N" */
	public List<String> getPlayedEffects()
	{
		return playedEffects;
	}
}
