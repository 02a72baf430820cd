/*
 * Renders an identity column clause: GENERATED, an optional generation type, AS IDENTITY, and,
 * when present, the identity options in brackets. The options part is produced by
 * IdentityOptionsGenerator, which receives the same settings object passed in here.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.IIdentityClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;

public class IdentityClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IIdentityClause, IOraTableGenerationSettings>
{
	private static IdentityClauseGenerator instance = new IdentityClauseGenerator();

	public synchronized static IdentityClauseGenerator getInstance()
	{
		return instance;
	}
	
	private IdentityClauseGenerator()
	{
	}

	public ScriptBuilder getScript(IIdentityClause clause,
			IOraTableGenerationSettings settings) throws ValueMissingException
	{
		OraScriptBuilder builder = new OraScriptBuilder("GENERATED");
		
		// With no generation type the output is just GENERATED AS IDENTITY, plus options if given,
		// so no field of the clause is required.
		if (clause.getIdentityGeneratedType() != null)
		{
			builder.append(clause.getIdentityGeneratedType());
		}
		
		builder.appendKeyword("AS IDENTITY");
		
		if (clause.getIdentityOptions() != null)
		{
			builder.appendInBrackets(clause.getIdentityOptions(),
					IdentityOptionsGenerator.getInstance(), settings);
		}
		
		return builder;
	}

}
