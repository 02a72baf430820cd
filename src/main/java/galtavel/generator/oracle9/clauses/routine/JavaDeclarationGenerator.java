/*
 * Writes the Java call-spec declaration, JAVA NAME followed by the declaration's name passed to
 * appendLiteral, which CallSpecGenerator embeds after LANGUAGE. It is a singleton with no per-call
 * state.
 */
package galtavel.generator.oracle9.clauses.routine;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IJavaDeclaration;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class JavaDeclarationGenerator extends AbstractOraGenerator implements IScriptGenerator<IJavaDeclaration, IGeneratorSettings> {
	private static JavaDeclarationGenerator instance = new JavaDeclarationGenerator();

	
	public static synchronized JavaDeclarationGenerator getInstance() {
        return instance;
    }

	private JavaDeclarationGenerator(){
		 
	}

	@Override
	public ScriptBuilder getScript(final IJavaDeclaration declaration, final IGeneratorSettings settings) throws ValueMissingException {
		final ScriptBuilder sb = new OraScriptBuilder("JAVA NAME");
		
		// The name is the only part written, so a null one raises ValueMissingException instead of
		// returning a bare JAVA NAME builder.
		if(declaration.getName() == null) 
			throw new ValueMissingException("name");
		
		sb.appendLiteral(declaration.getName());
		
		return sb;
	}
	
	
}
