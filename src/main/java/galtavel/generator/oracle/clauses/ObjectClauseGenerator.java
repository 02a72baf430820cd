/*
 * Writes the name of an object clause through one shared instance. A system-generated name goes to
 * appendEmpty unless the settings ask for system-generated names; any other name is written with
 * appendName.
 */
package galtavel.generator.oracle.clauses;

import com.dell.galtavel.dbmodel.api.clauses.IObjectClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratedNameGeneratorSettings;

public class ObjectClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IObjectClause, IGeneratedNameGeneratorSettings>
{
	private static ObjectClauseGenerator instance = new ObjectClauseGenerator();

	public static ObjectClauseGenerator getInstance()
	{
		return instance;
	}

	private ObjectClauseGenerator()
	{
	}

	@Override
	public ScriptBuilder getScript(IObjectClause clause, IGeneratedNameGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder builder = new OraScriptBuilder();

		// Both conditions are needed, so a user-chosen name is written even when system-generated
		// names are switched off.
		if (clause.isGeneratedName() && !settings.generateSystemGeneratedNames())
		{
			builder.appendEmpty(clause.getName());
		}
		else
		{
			builder.appendName(clause.getName());
		}

		return builder;
	}

}
