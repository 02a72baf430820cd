/*
 * Builds the supplemental-logging clause for key columns: SUPPLEMENTAL LOG DATA, then the model's
 * log group types as a list, then the fixed word COLUMNS. The shared instance has no fields, and
 * each call starts with a fresh builder.
 */
package galtavel.generator.oracle10.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle10.table.IOra10SupplementalIdKeyClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

@SuppressWarnings("rawtypes")
public class Ora10SupplementalIdKeyClausePropsGenerator implements IScriptGenerator<IOra10SupplementalIdKeyClause, IGeneratorSettings>
{
	private static Ora10SupplementalIdKeyClausePropsGenerator instance = new Ora10SupplementalIdKeyClausePropsGenerator();

	public static synchronized Ora10SupplementalIdKeyClausePropsGenerator getInstance()
	{
		return instance;
	}

	private Ora10SupplementalIdKeyClausePropsGenerator() {}

	@Override
	public ScriptBuilder getScript(final IOra10SupplementalIdKeyClause clause, final IGeneratorSettings settings) throws ValueMissingException {
		final ScriptBuilder builder = new OraScriptBuilder("SUPPLEMENTAL LOG DATA"); //$NON-NLS-1$
		// The types array goes to appendList without a null or length check in this method.
		// COLUMNS is appended after the list whatever the array held, so the clause always ends
		// with that word.
		builder.appendList(true, clause.getLogGroupType());
		builder.append("COLUMNS"); //$NON-NLS-1$
		return builder;
	}
}
