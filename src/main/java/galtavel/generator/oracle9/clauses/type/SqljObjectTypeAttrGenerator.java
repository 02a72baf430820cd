/*
 * Renders a SQLJ object type attribute as EXTERNAL NAME followed by the external field name,
 * written as a literal. The field name is required, and a missing one raises
 * ValueMissingException.
 */
package galtavel.generator.oracle9.clauses.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.ISqljObjectTypeAttr;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ITypeGeneratorSettings;

/***
 * generate a script from the sqlj_object_type_attr
 * 
 * <code>
 * {EXTERNAL NAME 'fieldname' external_datatype}
 * </code>
 */
public class SqljObjectTypeAttrGenerator implements IScriptGenerator<ISqljObjectTypeAttr, ITypeGeneratorSettings> {

	private static SqljObjectTypeAttrGenerator instance = new SqljObjectTypeAttrGenerator();

	public static synchronized SqljObjectTypeAttrGenerator getInstance() {
		return instance;
	}

	private SqljObjectTypeAttrGenerator() {

	}

	@Override
	public ScriptBuilder getScript(ISqljObjectTypeAttr clause, ITypeGeneratorSettings settings)
			throws ValueMissingException {
		// The builder is seeded with the fixed EXTERNAL NAME keywords, so only the field name has
		// to be appended after the check.
		ScriptBuilder builder = new OraScriptBuilder("EXTERNAL NAME");

		if (clause.getExternalName() == null)
			throw new ValueMissingException("field name");

		// The field name is appended with appendLiteral rather than appendName, matching the
		// quoted 'fieldname' form in the pattern.
		builder.appendLiteral(clause.getExternalName());

		// TODO: here we need the exernal_datatype
		return builder;
	}

}
