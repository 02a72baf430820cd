/*
 * Writes one in-memory column definition on one builder: the in-memory type, then an optional
 * memcompress setting, then the list of column names, in that order.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.IInmemoryColumnClauseDefinition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class InmemoryColumnDefinitionGenerator extends AbstractOraGenerator implements IScriptGenerator<IInmemoryColumnClauseDefinition, IGeneratorSettings> {
	private static InmemoryColumnDefinitionGenerator instance = new InmemoryColumnDefinitionGenerator();
	
	public static synchronized InmemoryColumnDefinitionGenerator getInstance() {
		return instance;
	}
	
	private InmemoryColumnDefinitionGenerator(){
		
	}
	
	@Override
	public ScriptBuilder getScript(IInmemoryColumnClauseDefinition clause, IGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder();
		builder.append(clause.getInmemoryType());
		// Memcompress is skipped when null. The type and the column list are appended without
		// checks, so both are expected to be set.
		if(clause.getInmemoryMemcompress() !=null) builder.append(clause.getInmemoryMemcompress());
		// The columns collection is copied into a String array sized to match, so two columns give
		// a two-element array, and that array is passed to appendNameList.
		builder.appendNameList(true, clause.getColumns().toArray(new String[clause.getColumns().size()]));
		
		return builder;
	}
}
