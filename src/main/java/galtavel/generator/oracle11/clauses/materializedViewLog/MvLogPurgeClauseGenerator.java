/*
 * Renders the purge clause of a materialized view log as script text, using one shared instance
 * that is created when the class loads. With no schedule value it emits an immediate purge, or
 * nothing at all. Otherwise it emits a PURGE keyword followed by the schedule parts that are set.
 */
package galtavel.generator.oracle11.clauses.materializedViewLog;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.materializedViewLog.clauses.IMvLogPurgeClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraMaterializedViewLogGeneratorSettings;

public class MvLogPurgeClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IMvLogPurgeClause, IOraMaterializedViewLogGeneratorSettings>
{

	private static MvLogPurgeClauseGenerator instance;

	public synchronized static MvLogPurgeClauseGenerator getInstance()
	{
		return instance;
	}

	private MvLogPurgeClauseGenerator()
	{
		super();
	}

	static
	{
		instance = new MvLogPurgeClauseGenerator();
	}

	@Override
	public ScriptBuilder getScript(IMvLogPurgeClause clause, IOraMaterializedViewLogGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder script = new OraScriptBuilder();
		// The purge is immediate only when start, next and repeat interval are all null; any one
		// of them switches to the scheduled form.
		if(clause.getStartWith() == null && clause.getNext() == null && clause.getRepeatInterval() == null)
		{
			// The asynchronous keyword is always printed when the flag is set, but the synchronous
			// form is written only when settings ask for everything, so a default purge yields an
			// empty string here.
			script.append(clause.isAsynchronous() ? "PURGE IMMEDIATE ASYNCHRONOUS" : settings.generateAll() ? "PURGE IMMEDIATE SYNCHRONOUS" : "", clause.isAsynchronous()); 
		}
		else
		{
			script.appendKeyword("PURGE");
			if(clause.getStartWith() != null)
			{
				script.appendWithPrefix("START WITH", clause.getStartWith());
			}
			// NEXT and REPEAT INTERVAL exclude each other: when both are set only NEXT is written,
			// and the asynchronous flag is not used in this branch.
			if(clause.getNext() != null)
			{
				script.appendWithPrefix("NEXT", clause.getNext());
			}
			else if(clause.getRepeatInterval() != null)
			{
				script.appendWithPrefix("REPEAT INTERVAL", clause.getRepeatInterval());
			}
		}
		return script;
	}
}
