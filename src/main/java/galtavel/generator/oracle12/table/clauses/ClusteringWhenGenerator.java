/*
 * Renders the optional clustering triggers, each a yes/no value followed by ON LOAD or ON DATA
 * MOVEMENT. Both parts follow the same rule and do not depend on each other, so the result is
 * empty when neither is written.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IClusteringWhen;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.YesNo;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ClusteringWhenGenerator extends AbstractOraGenerator implements IScriptGenerator<IClusteringWhen, IGeneratorSettings>
{
	private static ClusteringWhenGenerator instance = new ClusteringWhenGenerator();

	public synchronized static ClusteringWhenGenerator getInstance()
	{
		return instance;
	}
	
	private ClusteringWhenGenerator()
	{
	}

	public ScriptBuilder getScript(IClusteringWhen clause, IGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder builder = new OraScriptBuilder();

		// A YES value is written only when settings.generateAll() is true, and other non-null
		// values always are. So with onLoad NO and onDataMovement YES, the default output holds
		// just the ON LOAD part. A null value writes nothing.
		if (clause.getOnLoad() != null
				&& (clause.getOnLoad().getEnum() != YesNo.YesNoEnum.YES
					|| settings.generateAll()))
		{
			builder.appendWithSuffix(clause.getOnLoad(), "ON LOAD");
		}
		
		if (clause.getOnDataMovement() != null
				&& (clause.getOnDataMovement().getEnum() != YesNo.YesNoEnum.YES
					|| settings.generateAll()))
		{
			builder.appendWithSuffix(clause.getOnDataMovement(), "ON DATA MOVEMENT");
		}
		
		return builder;
	}

}
