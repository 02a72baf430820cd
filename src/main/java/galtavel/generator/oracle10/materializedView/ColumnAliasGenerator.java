/*
 * Renders a materialized view column alias as the alias name, followed by an encryption clause
 * when the model supplies one. Only the Oracle 12 alias subtype carries an encryption spec, so any
 * other alias object produces just the name. The encryption part is delegated to the shared
 * EncryptionSpecGenerator with the same settings object.
 */
package galtavel.generator.oracle10.materializedView;

import com.dell.galtavel.dbmodel.oracle.api.oracle10.materializedView.IColumnAlias;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.IOra12ColumnAlias;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraMaterializedViewGeneratorSettings;
import galtavel.generator.oracle10.clauses.EncryptionSpecGenerator;

@SuppressWarnings("rawtypes")
public class ColumnAliasGenerator extends AbstractOraGenerator implements IScriptGenerator<IColumnAlias, IOraMaterializedViewGeneratorSettings>
{
	private static ColumnAliasGenerator instance = new ColumnAliasGenerator();

	public static synchronized ColumnAliasGenerator getInstance()
	{
		return instance;
	}

	private ColumnAliasGenerator() {}
	
	@SuppressWarnings("unchecked")
	@Override
	public ScriptBuilder getScript(IColumnAlias clause, IOraMaterializedViewGeneratorSettings settings) throws ValueMissingException 
	{
		OraScriptBuilder builder = new OraScriptBuilder();
		builder.appendName(clause.getAlias());
		// Both the subtype check and the null check are needed, and an Oracle 12 alias without
		// encryption also ends after its name.
		if(clause instanceof IOra12ColumnAlias && ((IOra12ColumnAlias)clause).getEncryptionSpec() != null)
		{
			builder.append(((IOra12ColumnAlias)clause).getEncryptionSpec(), EncryptionSpecGenerator.getInstance(), settings);
		}
		return builder;
	}	
}
