/*
 * Checked exception signalling that a level or experience removal would go below zero.
 */
package fi.iki.alxlre.bukkit.minetools;

public class NegativeLevelException extends Exception
{

	private static final long serialVersionUID = 8218063002155434365L;

	public NegativeLevelException(String message)
	{
		super(message);
	}
}
