/*
 * Renders a map-or-order function spec as script text: the value from getFuntionMember, then the
 * MEMBER keyword, then the function spec rendered by FunctionSpecGenerator with the same settings.
 * Both parts are required, and a missing one raises ValueMissingException naming that part.
 */
package galtavel.generator.oracle9.clauses.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IMapOrderFunctionSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;

/**
 * Generate a script from map_or_order_function_spec
 */
public class MapOrderFunctionSpecGenerator extends AbstractOraGenerator implements
		IScriptGenerator<IMapOrderFunctionSpec, IOraTypeGenerationSettings> {

	/**
	 * Created eagerly when the class loads; the generator keeps no per-call state, so callers
	 * share this one instance through getInstance.
	 */
	private static MapOrderFunctionSpecGenerator instance = new MapOrderFunctionSpecGenerator();

	public static synchronized MapOrderFunctionSpecGenerator getInstance() {
		return instance;
	}

	private MapOrderFunctionSpecGenerator() {

	}

	@Override
	public ScriptBuilder getScript(IMapOrderFunctionSpec clause, IOraTypeGenerationSettings settings)
			throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder();

		// Both checks run before anything is appended, so a missing part fails the whole clause
		// and no partial text is returned.
		if (clause.getFunctionSpec() == null)
			throw new ValueMissingException("function_spec");
		if (clause.getFuntionMember() == null)
			throw new ValueMissingException("function member");

		builder.append(clause.getFuntionMember());
		builder.appendKeyword("MEMBER");

		builder.append(clause.getFunctionSpec(), FunctionSpecGenerator.getInstance(), settings);

		return builder;
	}

}
