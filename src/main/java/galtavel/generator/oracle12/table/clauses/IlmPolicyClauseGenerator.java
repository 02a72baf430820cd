/*
 * Writes an ILM policy in three parts, in code order on one builder. The action part is either a
 * table compression rendered by TableCompressionGenerator or a tiering clause rendered by
 * TieringClauseGenerator. It is followed by an optional scope and then an optional condition.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.IIlmPolicyClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle9.clauses.TableCompressionGenerator;
import galtavel.generator.settings.IGeneratorSettings;

public class IlmPolicyClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IIlmPolicyClause,IGeneratorSettings>{

	private static IlmPolicyClauseGenerator instance = new IlmPolicyClauseGenerator();
	
	public static synchronized IlmPolicyClauseGenerator getInstance() {
		return instance;
	}
	
	private IlmPolicyClauseGenerator(){

	}
	
	@Override
	public ScriptBuilder getScript(IIlmPolicyClause clause, IGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder();
		// Compression wins when both are set, so a tiering clause is then dropped. Having neither
		// raises ValueMissingException.
		if(clause.getTableCompression() != null){
			builder.append(clause.getTableCompression(),TableCompressionGenerator.getInstance(),settings);
		}else if(clause.getTieringClause() != null){
			builder.append(clause.getTieringClause(),TieringClauseGenerator.getInstance(),settings);
		}else{
			throw new ValueMissingException("tiering clause or table compression");
		}
		
		if(clause.getIlmPolicyScope() != null) builder.append(clause.getIlmPolicyScope());
		
		// A function name takes precedence and gives ON plus the name. Otherwise the AFTER form
		// needs all three of number, time object and action: a number of 30 gives AFTER 30, then
		// the time object, OF and the action. If any of the three is null, no condition is written
		// at all.
		if(clause.getFunctionName() != null){
			builder.appendNameWithPrefix("ON", clause.getFunctionName());
		}else if(clause.getNumberOf() != null && clause.getTimeObject() != null && clause.getPolicyAction() != null){
			builder.appendKeyword("AFTER");
			builder.append(clause.getNumberOf());
			builder.append(clause.getTimeObject());
			builder.appendKeyword("OF");
			builder.append(clause.getPolicyAction());
		}
		
		
		
		return builder;
	}


}
