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
	public ScriptBuilder getScript(IForRefreshClause script, IOraMaterializedViewLogGeneratorSettings settings)
			throws ValueMissingException
	{
		OraScriptBuilder builder = new OraScriptBuilder();
		if (script.isFastRefresh() && settings.generateAll())
			builder.append("FOR FAST REFRESH", script.isFastRefresh());
		else if (!script.isFastRefresh())
		{
			if (script.getStagingLogName() == null)
				throw new ValueMissingException("staging log name");
			builder.append("FOR SYNCHRONOUS REFRESH USING", script.isFastRefresh());
			builder.appendName(script.getStagingLogName());
		}
		return builder;
	}

}
