package galtavel.generator.settings;

import com.dell.galtavel.dbmodel.api.IContainer;

/**
 * The settings of a script: names with their owner as asked, clauses holding default values left out.
 */
public class GeneratorSettings implements IGeneratorSettings
{
	private final boolean generateParentName;

	/**
	 * @param container the schema of the object whose script is written
	 */
	public GeneratorSettings(IContainer container, boolean generateParentName)
	{
		this.generateParentName = generateParentName;
	}

	@Override
	public boolean generateAll()
	{
		return false;
	}

	@Override
	public boolean generateParentName()
	{
		return generateParentName;
	}
}
