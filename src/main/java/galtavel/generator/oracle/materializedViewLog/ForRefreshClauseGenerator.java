/*
 * Turns a materialized view log refresh clause model into script text through one shared instance.
 * Fast refresh gives FOR FAST REFRESH only when generateAll is set; otherwise the synchronous form
 * is built with the staging log name.
 */
package galtavel.generator.oracle.materializedViewLog;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.IForRefreshClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraMaterializedViewLogGeneratorSettings;

public class ForRefreshClauseGenerator extends AbstractOraGenerator implements
		IScriptGenerator<IForRefreshClause, IOraMaterializedViewLogGeneratorSettings>
{

	private static ForRefreshClauseGenerator instance = new ForRefreshClauseGenerator();

	public static synchronized ForRefreshClauseGenerator getInstance()
	{
		return instance;
	}

	private ForRefreshClauseGenerator()
	{
	}

	@Override
	public ScriptBuilder getScript(IForRefreshClause clause, IOraMaterializedViewLogGeneratorSettings settings)
			throws ValueMissingException
	{
		OraScriptBuilder builder = new OraScriptBuilder();
		// Fast refresh with generateAll false matches neither branch, so nothing is appended and
		// the returned builder holds no clause.
		if (clause.isFastRefresh() && settings.generateAll())
			builder.append("FOR FAST REFRESH", clause.isFastRefresh());
		else if (!clause.isFastRefresh())
		{
			// Checked before any append, so a missing name throws without leaving a partial
			// clause.
			if (clause.getStagingLogName() == null)
				throw new ValueMissingException("staging log name");
			builder.append("FOR SYNCHRONOUS REFRESH USING", clause.isFastRefresh());
			builder.appendName(clause.getStagingLogName());
		}
		return builder;
	}

}
