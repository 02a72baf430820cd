/*
 * Writes a routine call specification by starting at LANGUAGE and handing the language
 * declaration, with the same settings, to the Java or C declaration generator chosen by the
 * declaration's runtime type. It is a singleton with no per-call state.
 */
package galtavel.generator.oracle9.clauses.routine;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.ICDeclaration;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.ICallSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IJavaDeclaration;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class CallSpecGenerator extends AbstractOraGenerator implements IScriptGenerator<ICallSpec, IGeneratorSettings> {
	private static CallSpecGenerator instance = new CallSpecGenerator();

	
	public static synchronized CallSpecGenerator getInstance() {
        return instance;
    }

	private CallSpecGenerator(){
		 
	}

	@Override
	public ScriptBuilder getScript(final ICallSpec callSpec, final IGeneratorSettings settings) throws ValueMissingException {
		final ScriptBuilder sb = new OraScriptBuilder("LANGUAGE");
		
		// A null declaration fails with ValueMissingException before any dispatch.
		if(callSpec.getLanguageDeclaration() == null) 
			throw new ValueMissingException("language declaration");
		
		// Java is tested before C, so a declaration implementing both interfaces goes to
		// JavaDeclarationGenerator.
		if(callSpec.getLanguageDeclaration() instanceof IJavaDeclaration){
			sb.append((IJavaDeclaration)callSpec.getLanguageDeclaration(), JavaDeclarationGenerator.getInstance(), settings);			
		}else if(callSpec.getLanguageDeclaration() instanceof ICDeclaration){
			sb.append((ICDeclaration)callSpec.getLanguageDeclaration(), CDeclarationGenerator.getInstance(), settings);
		}else{
			// Any other declaration type also raises ValueMissingException, so callers see one
			// exception type for a missing or unsupported declaration.
			throw new ValueMissingException("unknown declaration");
		}
		
		return sb;
	}
	
}
