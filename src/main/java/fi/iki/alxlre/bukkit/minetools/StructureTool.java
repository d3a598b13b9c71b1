package fi.iki.alxlre.bukkit.minetools;

/**
 * Still in the offing
 * 
 * Devs comments:<br\>
 * 
 * So I thought of a way I would do this. I would make a custom file format for structures.
 * Then I would make a gui for creating them And saving them. 
 * Basically it would make the basics and then save them in a file that you could get the 
 * locations of them all. From there you could load them into other worlds as the file format should work 
 * across servers. 
 * 
 * This is just an idea but if anyone wants to work on this then feel free to complete it. 
 * At the time I don't intend to working on it.
 */
public class StructureTool 
{
	
}
