/*
 * Renders an object table's substitution clause: a NOT controlled by the substitutable flag, then
 * the fixed keywords SUBSTITUTABLE AT ALL LEVELS. It keeps one shared instance and reads nothing
 * from the settings.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.IObjectTableSubstitution;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;

public class ObjectTableSubstitutionGenerator extends AbstractOraGenerator implements IScriptGenerator<IObjectTableSubstitution, IOraTableGenerationSettings>{
	private static ObjectTableSubstitutionGenerator instance = new ObjectTableSubstitutionGenerator();
	
	public static synchronized ObjectTableSubstitutionGenerator getInstance() {
		return instance;
	}
	
	private ObjectTableSubstitutionGenerator() {
	}

	@Override
	public ScriptBuilder getScript(IObjectTableSubstitution clause, IOraTableGenerationSettings settings) throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder();
		
		// The NOT prefix is passed to appendBooleanFalse together with the flag from
		// isSubstituable. The keywords on the next line are written in either case.
		builder.appendBooleanFalse("NOT", clause.isSubstituable());
		builder.appendKeyword("SUBSTITUTABLE AT ALL LEVELS");
		
		return builder;
	}
}
