/*
 * Builds the ILM clause text. It first checks that a clause type is set and writes that type. It
 * then adds what the type needs: a new policy is handed to IlmPolicyClauseGenerator, and the
 * delete, enable and disable types get a policy name. One shared instance is created at class load
 * and returned by getInstance.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.IIlmClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.IlmClauseType;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class IlmClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IIlmClause,IGeneratorSettings>{

	private static IlmClauseGenerator instance = new IlmClauseGenerator();
	
	public static synchronized IlmClauseGenerator getInstance() {
		return instance;
	}
	
	private IlmClauseGenerator(){

	}
	
	@Override
	public ScriptBuilder getScript(IIlmClause clause, IGeneratorSettings settings) throws ValueMissingException {
		// Both the appended type and the switch below depend on the type, so a missing type stops
		// with ValueMissingException before any text is built.
		if(clause.getIlmClauseType() == null) throw new ValueMissingException("ilm clause type");
		OraScriptBuilder builder = new OraScriptBuilder("ILM");
		builder.append(clause.getIlmClauseType());
		
		switch((IlmClauseType.IlmClauseTypeEnum) clause.getIlmClauseType().getEnum()){
		case ADD_POLICY:
			if(clause.getIlmPolicyClause() == null) throw new ValueMissingException("ilm policy clause");
			builder.append(clause.getIlmPolicyClause(),IlmPolicyClauseGenerator.getInstance(),settings);
			break;
		// These three cases fall through to one branch, so each needs only the policy name. Any
		// other type writes just the type.
		case DELETE_POLICY:
		case ENABLE_POLICY:
		case DISABLE_POLICY:
			if(clause.getIlmPolicyName() == null) throw new ValueMissingException("ilm policy name");
			builder.appendName(clause.getIlmPolicyName());
			break;
		default:
			break;
		}
		
		return builder;
	}

}
