/*
 * Unchecked exception, thrown when creating a world whose name the server already has.
 */
package fi.iki.alxlre.bukkit.minetools;

public class WorldAlreadyExistsException extends RuntimeException 
{

	private static final long serialVersionUID = -8975357753056846504L;
	
	public WorldAlreadyExistsException(String message)
	{
		super(message);
	}

}
