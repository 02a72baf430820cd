/*
 * Writes the in-memory clause: the in-memory type first, then, only for the INMEMORY type, the
 * optional parameters rendered by InmemoryParametersGenerator. The shared instance comes from
 * getInstance.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.IInmemoryClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.InmemoryType;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class InmemoryClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IInmemoryClause, IGeneratorSettings> {
	private static InmemoryClauseGenerator instance = new InmemoryClauseGenerator();
	
	public static synchronized InmemoryClauseGenerator getInstance() {
		return instance;
	}
	
	private InmemoryClauseGenerator(){
		
	}
	
	@Override
	public ScriptBuilder getScript(IInmemoryClause clause, IGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder();
		
		// The type must be set. It is appended and then read with getEnum without a null check,
		// unlike the optional parameters.
		builder.append(clause.getInmemoryType());
		// For any other type the parameters are ignored even when present, so only the type text
		// is written.
		if(clause.getInmemoryType().getEnum() == InmemoryType.InmemoryTypeEnum.INMEMORY) {
			if(clause.getInmemoryParameters() !=null) builder.append(clause.getInmemoryParameters(),InmemoryParametersGenerator.getInstance(),settings);
		}
		
		return builder;
	}
}
