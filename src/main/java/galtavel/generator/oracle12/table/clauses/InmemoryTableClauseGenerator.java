/*
 * Writes the table-level in-memory clause. The in-memory type comes first. For the INMEMORY type
 * it is followed by the optional parameters via InmemoryParametersGenerator and then the optional
 * per-column clause via InmemoryColumnClauseGenerator. Both nested parts go onto the same builder,
 * so the parameters come before the column list.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.IInmemoryTableClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.InmemoryType;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class InmemoryTableClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IInmemoryTableClause, IGeneratorSettings> {
	private static InmemoryTableClauseGenerator instance = new InmemoryTableClauseGenerator();
	
	public static synchronized InmemoryTableClauseGenerator getInstance() {
		return instance;
	}
	
	private InmemoryTableClauseGenerator() {
		
	}
	
	@Override
	public ScriptBuilder getScript(IInmemoryTableClause clause, IGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder();
		
		// The type is required here: it is appended, and its getEnum is read with no null check.
		builder.append(clause.getInmemoryType());
		// For any other type both nested parts are left out, even if they are set on the clause.
		if(clause.getInmemoryType().getEnum() == InmemoryType.InmemoryTypeEnum.INMEMORY){
			if(clause.getInmemoryParameters() !=null) builder.append(clause.getInmemoryParameters(),InmemoryParametersGenerator.getInstance(),settings);
			if(clause.getInmemoryColumnClause() !=null) builder.append(clause.getInmemoryColumnClause(),InmemoryColumnClauseGenerator.getInstance(),settings);
		}
		
		return builder;
	}
}
