// Stand-in for Bukkit's org.bukkit.generator.ChunkGenerator: makes the blocks of one chunk.
package org.bukkit.generator;

import java.util.Random;

import org.bukkit.World;

public abstract class ChunkGenerator
{
	/** @return the material id of each block of the chunk, at ((x * 16 + z) * 256 + y) */
	public abstract byte[] generate(World world, Random random, int chunkX, int chunkZ);
}
