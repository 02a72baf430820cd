/*
 * Writes the C call-spec declaration of a routine: the C keyword, an optional NAME, the required
 * LIBRARY, an optional AGENT IN list, WITH CONTEXT from its flag, and any parameters, in that
 * order. It is a singleton with no per-call state.
 */
package galtavel.generator.oracle9.clauses.routine;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.ICDeclaration;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class CDeclarationGenerator extends AbstractOraGenerator implements IScriptGenerator<ICDeclaration, IGeneratorSettings> {
	private static CDeclarationGenerator instance = new CDeclarationGenerator();

	
	public static synchronized CDeclarationGenerator getInstance() {
        return instance;
    }

	private CDeclarationGenerator(){
		 
	}

	
	@Override
	public ScriptBuilder getScript(final ICDeclaration declaration, final IGeneratorSettings settings) throws ValueMissingException {
		final ScriptBuilder sb = new OraScriptBuilder("C");
		
		// The library name is checked before any part is appended, since LIBRARY is the one part
		// this generator writes unconditionally.
		if(declaration.getLibName() == null) 
			throw new ValueMissingException("library name");
		
		if(declaration.getName() != null){
			sb.appendNameWithPrefix("NAME", declaration.getName());
		}
	
		sb.appendWithPrefix("LIBRARY", declaration.getLibName());
		
		// A null or empty AGENT IN array writes nothing.
		if(declaration.getAgentInArguments() != null && declaration.getAgentInArguments().length > 0){
			sb.appendListWithPrefix("AGENT IN", true, declaration.getAgentInArguments());
		}
		
		sb.appendBooleanTrue("WITH CONTEXT", declaration.isWithContext());
		
		// Parameters are appended only when non-null, as the last part.
		if(declaration.getParameters() != null){
			sb.append(declaration.getParameters());
		}
		
		return sb;
	}
}
