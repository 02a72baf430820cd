/*
 * Emits the partial index clause as the keyword INDEXING followed by the clause's indexing value.
 * It takes the index-specific settings type. Like its sibling generators, it is an eager singleton
 * whose getScript returns a new builder on each call.
 */
package galtavel.generator.oracle12.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses.IPartialIndexClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraIndexGeneratorSettings;

public class PartialIndexClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IPartialIndexClause, IOraIndexGeneratorSettings>
{
	private static PartialIndexClauseGenerator instance = new PartialIndexClauseGenerator();

	public synchronized static PartialIndexClauseGenerator getInstance()
	{
		return instance;
	}
	
	private PartialIndexClauseGenerator()
	{
	}

	public ScriptBuilder getScript(IPartialIndexClause clause,
			IOraIndexGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder builder = new OraScriptBuilder();
		
		// Unlike most of the clause generators, this one appends the value without a null check,
		// so an absent indexing value goes straight to appendWithPrefix.
		builder.appendWithPrefix("INDEXING", clause.getIndexing());
		
		return builder;
	}

}
