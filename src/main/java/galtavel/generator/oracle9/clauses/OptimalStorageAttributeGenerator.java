/*
 * Renders the OPTIMAL storage attribute. A set value is written after the OPTIMAL prefix through
 * SizeClauseGenerator, and a null value becomes the literal OPTIMAL NULL, so the method always
 * returns non-empty text.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IOptimalStorageAttribute;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class OptimalStorageAttributeGenerator implements IScriptGenerator<IOptimalStorageAttribute, IGeneratorSettings> {
	private static OptimalStorageAttributeGenerator instance = new OptimalStorageAttributeGenerator();
	
	public static synchronized OptimalStorageAttributeGenerator getInstance() {
		return instance;
	}
	
	private OptimalStorageAttributeGenerator() {
	}

	@Override
	public ScriptBuilder getScript(IOptimalStorageAttribute clause, IGeneratorSettings settings) throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder();
		
		// Null is a valid state here, not an error, and raises no ValueMissingException.
		if(clause.getValue() != null){
			builder.appendWithPrefix("OPTIMAL", clause.getValue(), SizeClauseGenerator.getInstance(), settings);
		}else{
			builder.appendKeyword("OPTIMAL NULL");
		}
		
		return builder;
	}

}
