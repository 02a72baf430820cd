/*
 * Renders a supplemental log group: SUPPLEMENTAL LOG GROUP, the group name, the group's columns as
 * a list, and an optional ALWAYS keyword. Each column is rendered by the shared
 * Ora10SupplementalColumnClauseGenerator with the same settings, so a column's NO LOG handling
 * comes from that class.
 */
package galtavel.generator.oracle10.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle10.table.IOra10SupplementalLogGrpClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

@SuppressWarnings("rawtypes")
public class Ora10SupplementalLogGrpClauseGenerator implements IScriptGenerator<IOra10SupplementalLogGrpClause,  IGeneratorSettings>
{
	private static Ora10SupplementalLogGrpClauseGenerator instance = new Ora10SupplementalLogGrpClauseGenerator();

	public static synchronized Ora10SupplementalLogGrpClauseGenerator getInstance()
	{
		return instance;
	}

	private Ora10SupplementalLogGrpClauseGenerator() {}
	
	@SuppressWarnings("unchecked")
	@Override
	public ScriptBuilder getScript(final IOra10SupplementalLogGrpClause clause, final IGeneratorSettings settings) throws ValueMissingException 
	{
		final ScriptBuilder builder = new OraScriptBuilder("SUPPLEMENTAL LOG GROUP"); //$NON-NLS-1$
		builder.appendName(clause.getLogGroup());
		// This call must stay between the name and ALWAYS, because the builder writes parts in
		// call order. ALWAYS is tied to isAlways through appendBooleanTrue, which decides from the
		// flag whether to write it.
		builder.appendList(true, Ora10SupplementalColumnClauseGenerator.getInstance(), settings, clause.getColumns());
		builder.appendBooleanTrue("ALWAYS", clause.isAlways()); //$NON-NLS-1$
		return builder;
	}
}
