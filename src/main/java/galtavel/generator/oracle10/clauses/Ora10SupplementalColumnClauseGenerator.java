/*
 * Renders one supplemental-logging column entry as its name, followed by the NO LOG keyword
 * depending on its logging flag. Ora10SupplementalLogGrpClauseGenerator calls it once for each
 * column of a log group, through the shared instance.
 */
package galtavel.generator.oracle10.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.ISupplementalColumn;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

@SuppressWarnings("rawtypes")
public class Ora10SupplementalColumnClauseGenerator implements IScriptGenerator<ISupplementalColumn,  IGeneratorSettings>
{
	private static Ora10SupplementalColumnClauseGenerator instance = new Ora10SupplementalColumnClauseGenerator();

	public static synchronized Ora10SupplementalColumnClauseGenerator getInstance()
	{
		return instance;
	}

	private Ora10SupplementalColumnClauseGenerator() {}
	
	@Override
	public ScriptBuilder getScript(final ISupplementalColumn clause, final IGeneratorSettings settings) throws ValueMissingException 
	{
		final ScriptBuilder builder = new OraScriptBuilder();
		builder.appendName(clause.getName());
		// The keyword and the logging flag go to appendBooleanFalse together, and that method
		// decides from the flag whether NO LOG is written. The name is appended first, so the
		// keyword can only follow it.
		builder.appendBooleanFalse("NO LOG", clause.isLogging()); //$NON-NLS-1$
		return builder;
	}
}
