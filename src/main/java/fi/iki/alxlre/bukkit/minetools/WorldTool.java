package fi.iki.alxlre.bukkit.minetools;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.generator.ChunkGenerator;

public class WorldTool 
{
	/** How the world is generated such as if its an end world. */
	public enum WorldType
	{
		VOID,
		NORMAL, 
		END, 
		NETHER;
	}
	
	/**
	 * Allows worlds to be created.
	 * @param name The name of the world that they want to create
	 * @param type This is how the world is generated. Example End, Nether or Normal
	 */
	public World createWorld(String name, WorldType type) throws WorldAlreadyExistsException
	{
		Server server = Bukkit.getServer();
		// An already loaded world with this name is never replaced.
		if(server.getWorld(name) != null) throw new WorldAlreadyExistsException("Can't create world '" + name + "' because it already exists.");
		  
		// default world environment.
		World.Environment environment = World.Environment.NORMAL;
		// Every type starts from the NORMAL environment with structures on, and the switch only
		// changes what differs.
		boolean generateStructures = true;
		switch(type)
		{
			case NORMAL:
			  break;
			  
			case END:
			  environment = World.Environment.THE_END;
			  break;
			  
			case NETHER:
			  environment = World.Environment.NETHER;
			  break;
			  
			case VOID:
			  // VOID keeps the NORMAL environment, turns off structures and gets the empty-chunk
			  // generator below.
			  generateStructures = false;
			  break;
		}
		
		WorldCreator creator = new WorldCreator(name);
		creator.environment(environment);
		creator.generateStructures(generateStructures);
		// void generation, for the VOID type alone
		if(type == WorldType.VOID) creator.generator(new ChunkGenerator()
		{
			@Override
			public byte[] generate(World world, Random random, int cx, int cz) 
			{
				// The array holds 16 * 16 * 256 = 65536 bytes, one for each block in a chunk
				// column.
				return new byte[65536];	// 16x16x256 empty blocks
			}
		});
		
		// The world is made from the creator's environment, structure flag and generator.
		return server.createWorld(creator);
	}
	
	/** ----------------Getters------------- */
		
	
	/**
	  * If the world doesn't exist a new one will be created with settings that you set. 
	  * @param objectName - to call the world in your code.<br> Example: World myFirstWorld.
	  * @param worldName - This will set the name of the world as a string.<br> Example: "World_One"
	  * @param typeOfWorldToLoad - WorldType is a enum. Use the enum to set the type of world that you want to load in. <Br> Example:WorldTool.WorldType.NORMAL
	  * @return - Will return the World that you load in. This makes calling the world in other classes at any time much easier.
	  */
	public World getWorldObject(World objectName, String worldName, WorldType typeOfWorldToLoad){
	
		// The lookup is by exact world name. The type is only used when no loaded world has that
		// name, and an existing world is returned whatever its type.
		objectName= Bukkit.getServer().getWorld(worldName);
	
		if (objectName == null) {
			objectName = createWorld(worldName, typeOfWorldToLoad);
		}
		return objectName;
	}
	
	public Location getVoidSpawnLocation(Location location, World world) 
	{
		// The result is always (0, 100, 0) in the given world.
		location = new Location(world, 0, 100, 0);
		return location;
	}
}
