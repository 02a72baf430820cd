/*
 * Writes the in-memory parameters as up to four optional parts: memcompress, priority, distribute
 * and duplicate. Each is appended only when set, always in that fixed order. When none is set, the
 * returned builder has nothing appended.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.IInmemoryParameters;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class InmemoryParametersGenerator extends AbstractOraGenerator implements IScriptGenerator<IInmemoryParameters, IGeneratorSettings> {
	private static InmemoryParametersGenerator instance = new InmemoryParametersGenerator();
	
	public static synchronized InmemoryParametersGenerator getInstance() {
		return instance;
	}
	
	private InmemoryParametersGenerator(){
		
	}
	
	@Override
	public ScriptBuilder getScript(IInmemoryParameters clause, IGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder();
		
		// A null part is simply skipped. With only priority and duplicate set, just those two are
		// written, priority first.
		if(clause.getInmemoryMemcompress() !=null) builder.append(clause.getInmemoryMemcompress());
		if(clause.getInmemoryPriority() !=null) builder.append(clause.getInmemoryPriority());
		if(clause.getInmemoryDistribute() !=null) builder.append(clause.getInmemoryDistribute());
		if(clause.getInmemoryDuplicate() !=null) builder.append(clause.getInmemoryDuplicate());
		
		return builder;
	}
}
