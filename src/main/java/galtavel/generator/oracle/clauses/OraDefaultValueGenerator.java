/*
 * Builds a DEFAULT clause through one shared instance: the DEFAULT keyword, then ON NULL when the
 * clause model carries that flag, then the default expression. A missing default value fails with
 * ValueMissingException before anything is built.
 */
package galtavel.generator.oracle.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IDefaultValueClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IOra12DefaultValueClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class OraDefaultValueGenerator extends AbstractOraGenerator implements IScriptGenerator<IDefaultValueClause, IGeneratorSettings>
{
	private static OraDefaultValueGenerator instance = new OraDefaultValueGenerator();

	public static synchronized OraDefaultValueGenerator getInstance()
	{
		return instance;
	}

	private OraDefaultValueGenerator()
	{
	}

	@Override
	public ScriptBuilder getScript(IDefaultValueClause clause, IGeneratorSettings settings) throws ValueMissingException
	{
		if (clause.getDefaultValue() == null)
		{
			throw new ValueMissingException("default value");
		}
		OraScriptBuilder builder = new OraScriptBuilder("DEFAULT");

		// Only IOra12DefaultValueClause models carry the ON NULL flag. A null flag skips it, and
		// otherwise appendBooleanTrue receives the flag's value.
		if ((clause instanceof IOra12DefaultValueClause) && (((IOra12DefaultValueClause) clause).getOnNull() != null))
		{
			builder.appendBooleanTrue("ON NULL", ((IOra12DefaultValueClause) clause).getOnNull());
		}
		builder.append(clause.getDefaultValue());

		return builder;
	}

}
