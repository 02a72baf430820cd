/*
 * Renders a SQLJ object type signature in two parts after a leading RETURN. The first part is the
 * data type name with its owner, written through the inherited addTypeScript, or SELF AS RESULT
 * when no type name is set. The second part, after EXTERNAL, is either VARIABLE NAME with the Java
 * static field name or NAME with the Java method signature, each written as a literal.
 */
package galtavel.generator.oracle9.clauses.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.ISqljObjectTypeSig;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ITypeGeneratorSettings;

/**
 * generate script from sqlj_object_type_sig
 * 
 * <code>
 * RETURN {[ owner . ] type_name | SELF AS RESULT} EXTERNAL { NAME java_method_sig | VARIABLE NAME java_static_field_name}
 * </code>
 */
public class SqljObjectTypeSigGenerator extends AbstractOraGenerator
		implements IScriptGenerator<ISqljObjectTypeSig, ITypeGeneratorSettings> {

	private static SqljObjectTypeSigGenerator instance = new SqljObjectTypeSigGenerator();

	public static synchronized SqljObjectTypeSigGenerator getInstance() {
		return instance;
	}

	private SqljObjectTypeSigGenerator() {

	}

	@Override
	public ScriptBuilder getScript(ISqljObjectTypeSig clause, ITypeGeneratorSettings settings)
			throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder("RETURN");

		// A set data type name selects the owner and type form. Otherwise a SELF AS RESULT builder
		// is passed to append together with the null type name.
		if (clause.getDatatypeName() != null) {
			addTypeScript(builder, settings, clause.getDatatypeName(), clause.getDatatypeOwnerName());
		} else {
			builder.append(new OraScriptBuilder("SELF AS RESULT"), clause.getDatatypeName());
		}

		builder.appendKeyword("EXTERNAL");

		// The static field name wins when both values are set, so its VARIABLE NAME form is
		// written and the method signature is not used. With neither value, ValueMissingException
		// is thrown after RETURN and EXTERNAL were already appended to the local builder, and that
		// builder is not returned.
		if (clause.getJavaStaticFieldName() != null) {
			builder.appendLiteralWithPrefix("VARIABLE NAME", clause.getJavaStaticFieldName());
		} else if (clause.getJavaMethodSig() != null) {
			builder.appendLiteralWithPrefix("NAME", clause.getJavaMethodSig());
		} else {
			throw new ValueMissingException("java_static_field_name or java_method_sig");
		}

		return builder;
	}

}
