/*
 * Renders a function's return clause in one of two exclusive forms. If a SQLJ object type
 * signature is present, the whole clause is handed to SqljObjectTypeSigGenerator, which writes its
 * own RETURN. Otherwise this code writes RETURN and the data type with its owner through the
 * inherited addTypeScript. An optional call spec then follows, introduced by the settings' AS/IS
 * keyword. A clause with neither a signature nor a data type name raises ValueMissingException.
 */
package galtavel.generator.oracle9.clauses.type;

import com.dell.toad.common.util.EnumHelper;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IReturnClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;
import galtavel.generator.oracle9.clauses.routine.CallSpecGenerator;

/**
 * generate return clause:
 * 
 * <code> 
 * {CALL_SPEC function | RETURN datatype} 
 * *{ call_spec }

/--- return_clause -------------------------------\
|  RETURN                        
|          \--------------------------------------
|           |             0+          1              | 
|            \- [ owner . ]type_name [%ROWTYPE] -- / 
|               \-- %TYPE ---------------------- /   
|                             \-- type_attr --- /    
\---------------------------------------------------/
 * </code>
 * 
 * Generate a script from return clause
 */
public class ReturnClauseGenerator extends AbstractOraGenerator implements
		IScriptGenerator<IReturnClause, IOraTypeGenerationSettings> {

	private static ReturnClauseGenerator instance = new ReturnClauseGenerator();

	public static synchronized ReturnClauseGenerator getInstance() {
		return instance;
	}

	private ReturnClauseGenerator() {

	}

	@Override
	public ScriptBuilder getScript(IReturnClause clause, IOraTypeGenerationSettings settings)
			throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder();

		// The signature takes priority: when it is set, the data type name, owner and call spec of
		// the clause are not used here.
		if (clause.getSqlJObjectTypeSig() != null) {
			builder.append(clause.getSqlJObjectTypeSig(), SqljObjectTypeSigGenerator.getInstance(), settings);
		} else {
			// This point is reached only without a signature, so the data type name becomes
			// mandatory, and the message names both alternatives.
			if (clause.getDataTypeName() == null)
				throw new ValueMissingException("datatype or sqlj_object_type_sig");

			builder.appendKeyword("RETURN");
			// addTypeScript writes the type after RETURN, given the clause's type name and owner
			// exactly as stored.
			addTypeScript(builder, settings, clause.getDataTypeName(), clause.getDataTypeOwner());

			// A call spec is used only in the data type branch, written after the AS/IS keyword
			// that EnumHelper derives from settings.
			if (clause.getCallSpec() != null) {
				builder.appendWithPrefix(EnumHelper.enumToString(settings.getAsOrIs()), clause.getCallSpec(),
						CallSpecGenerator.getInstance(), settings);
			}
		}

		return builder;
	}

}
