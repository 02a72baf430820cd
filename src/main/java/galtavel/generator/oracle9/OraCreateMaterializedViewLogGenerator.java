/*
 * Builds the CREATE MATERIALIZED VIEW LOG ON statement for a log model. It writes the name and
 * then each optional storage and log clause in a fixed order, each only when its getter returns
 * non-null. Clauses that need formatting go through clause generators that share one settings
 * object, while the logging and cache values are appended as they are. The purge clause is added
 * only for models that implement the version-11 interface, and the refresh clause only for those
 * that implement the version-12 interface.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedViewLog.IOraMaterializedViewLog;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.materializedView.IOra11MaterializedViewLog;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.IOra12MaterializedViewLog;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.materializedViewLog.ForRefreshClauseGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraMaterializedViewLogGeneratorSettings;
import galtavel.generator.oracle11.clauses.materializedViewLog.MvLogPurgeClauseGenerator;
import galtavel.generator.oracle9.clauses.ParallelClauseGenerator;
import galtavel.generator.oracle9.clauses.PhysicalAttributesClauseGenerator;
import galtavel.generator.oracle9.clauses.TablePartitioningClauseGenerator;
import galtavel.generator.oracle9.clauses.materializedViewLog.WithClauseGenerator;

public class OraCreateMaterializedViewLogGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraMaterializedViewLog, IOraMaterializedViewLogGeneratorSettings>
{
	private static OraCreateMaterializedViewLogGenerator instance = new OraCreateMaterializedViewLogGenerator();

	public static synchronized OraCreateMaterializedViewLogGenerator getInstance()
	{
		return instance;
	}
	
	private OraCreateMaterializedViewLogGenerator(){}

	@Override
	public ScriptBuilder getScript(IOraMaterializedViewLog mViewLog, IOraMaterializedViewLogGeneratorSettings settings) throws ValueMissingException 
	{
		// The prefix already ends with ON, so the name clause added next names the object that the
		// log is created on.
		OraScriptBuilder builder = new OraScriptBuilder("CREATE MATERIALIZED VIEW LOG ON");
		
		this.addNameClause(mViewLog, builder, settings);
		if (mViewLog.getPhysicalAttributes() != null)
			builder.append(mViewLog.getPhysicalAttributes(), new PhysicalAttributesClauseGenerator(true, true, true, true, true), settings);
		if (mViewLog.getTablespace() != null)
			this.appendTablespace(builder, mViewLog.getTablespace(), settings);
		// Logging and cache are appended directly without a clause generator, so their model
		// objects supply their own text.
		if (mViewLog.getLogging() != null)
			builder.append(mViewLog.getLogging());
		if (mViewLog.getCache() != null)
			builder.append(mViewLog.getCache());
		if (mViewLog.getParallel() != null)
			builder.append(mViewLog.getParallel(), ParallelClauseGenerator.getInstance(), settings);
		if (mViewLog.getTablePartitioning() != null)
			builder.append(mViewLog.getTablePartitioning(), TablePartitioningClauseGenerator.getInstance(), settings);
		if (mViewLog.getWithClause() != null)
			builder.append(mViewLog.getWithClause(), WithClauseGenerator.getInstance(), settings);
		
		// The purge clause is looked up only when the model implements the version-11 interface,
		// and older log models never reach it.
		if (mViewLog instanceof IOra11MaterializedViewLog)
		{
			if (((IOra11MaterializedViewLog)mViewLog).getMvlogPurgeClause() != null)
				builder.append(((IOra11MaterializedViewLog)mViewLog).getMvlogPurgeClause(), MvLogPurgeClauseGenerator.getInstance(), settings);
		}
		// For version-12 models the refresh clause is appended last, after the purge clause and
		// just before the semicolon.
		if (mViewLog instanceof IOra12MaterializedViewLog)
		{
			builder.append(((IOra12MaterializedViewLog)mViewLog).getForRefreshClause(), ForRefreshClauseGenerator.getInstance(), settings);
		}
		
		return builder.appendSemicolon();
	}

}
