/*
 * Writes an in-memory column clause by rendering each column definition in turn with
 * InmemoryColumnDefinitionGenerator and appending it to one builder. The output keeps the list
 * order of getColumnDefinitions.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.IInmemoryColumnClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.IInmemoryColumnClauseDefinition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class InmemoryColumnClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IInmemoryColumnClause, IGeneratorSettings> {
	private static InmemoryColumnClauseGenerator instance = new InmemoryColumnClauseGenerator();
	
	public static synchronized InmemoryColumnClauseGenerator getInstance() {
		return instance;
	}
	
	private InmemoryColumnClauseGenerator(){
		
	}
	
	@Override
	public ScriptBuilder getScript(IInmemoryColumnClause clause, IGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder();
		// An empty list leaves the builder with nothing appended. The list itself must not be
		// null, since the loop iterates it directly.
		for(IInmemoryColumnClauseDefinition def : clause.getColumnDefinitions()){
			builder.append(def,InmemoryColumnDefinitionGenerator.getInstance(),settings);
		}
		
		// InmemoryTableClauseGenerator appends this builder after the in-memory parameters.
		return builder;
	}
}
