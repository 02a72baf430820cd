package galtavel.generator.create.exceptions;

/**
 * Thrown when a value that the script needs is missing from the model.
 */
public class ValueMissingException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ValueMissingException(String valueName)
	{
		super("The value is missing: " + valueName);
	}
}
