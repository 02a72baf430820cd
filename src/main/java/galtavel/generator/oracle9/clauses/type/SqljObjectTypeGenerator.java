/*
 * Renders the SQLJ object type clause: EXTERNAL NAME, then the Java external name as a literal,
 * then LANGUAGE JAVA USING and the creating mechanism from getUsing. The mechanism is required,
 * and a null one raises ValueMissingException.
 */
package galtavel.generator.oracle9.clauses.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.ISqljObjectType;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ITypeGeneratorSettings;

/**
 * SqljObject Type generator
 * 
 * <code>
 * EXTERNAL NAME "class.java" LANGUAGE JAVA USING SQLData
 * </code>
 */
public class SqljObjectTypeGenerator implements IScriptGenerator<ISqljObjectType, ITypeGeneratorSettings> {

	private static SqljObjectTypeGenerator instance = new SqljObjectTypeGenerator();

	public static synchronized SqljObjectTypeGenerator getInstance() {
		return instance;
	}

	private SqljObjectTypeGenerator() {

	}

	@Override
	public ScriptBuilder getScript(ISqljObjectType clause, ITypeGeneratorSettings settings)
			throws ValueMissingException {

		ScriptBuilder builder = new OraScriptBuilder("EXTERNAL NAME");

		// The check runs before any append, so a missing mechanism stops generation and no partial
		// text is returned.
		if (clause.getUsing() == null)
			throw new ValueMissingException("creating mechanism");

		builder.appendLiteral(clause.getJavaExtName());
		builder.appendKeyword("LANGUAGE JAVA USING");
		// The mechanism value is appended as given, after the fixed LANGUAGE JAVA USING keywords.
		builder.append(clause.getUsing());
		return builder;
	}

}
