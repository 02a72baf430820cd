/*
 * Writes a period definition: a builder started with PERIOD FOR, then the valid-time column name,
 * then optionally the start and end column names in brackets.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational.IPeriodDefinition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class PeriodDefinitionGenerator extends AbstractOraGenerator implements IScriptGenerator<IPeriodDefinition,IGeneratorSettings>{

	private static PeriodDefinitionGenerator instance = new PeriodDefinitionGenerator();
	
	public static synchronized PeriodDefinitionGenerator getInstance() {
		return instance;
	}
	
	private PeriodDefinitionGenerator(){

	}
	
	@Override
	public ScriptBuilder getScript(IPeriodDefinition clause, IGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder= new OraScriptBuilder("PERIOD FOR");
		// The valid-time column is appended with no null check.
		builder.appendName(clause.getValidTimeColumn());
		// Both columns must be present to write the pair. If only one is set, neither is written,
		// and the output is just PERIOD FOR and the valid-time name.
		if(clause.getStartTimeColumn() != null && clause.getEndTimeColumn() != null){
			builder.appendNameInBrackets(clause.getStartTimeColumn(), clause.getEndTimeColumn());
		}
		return builder;
	}

}
