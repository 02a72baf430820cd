/*
 * Renders the attribute and element part of an object type spec as one sequence. Attribute specs
 * come first through AttrSpecGenerator, then element specs through ElementSpecGenerator. If both
 * arrays are null or empty, the result is an empty builder rather than an exception.
 */
package galtavel.generator.oracle9.clauses.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IAttrElementSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;

public class AttrElementSpecGenerator implements IScriptGenerator<IAttrElementSpec, IOraTypeGenerationSettings> {
	private static AttrElementSpecGenerator instance = new AttrElementSpecGenerator();

	public synchronized static AttrElementSpecGenerator getInstance() {
		return instance;
	}

	private AttrElementSpecGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IAttrElementSpec clause, IOraTypeGenerationSettings settings) throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder();

		if (clause.getAttrSpecs() != null && clause.getAttrSpecs().length > 0) {
			builder.appendList(false, AttrSpecGenerator.getInstance(), settings, clause.getAttrSpecs());
		}
		if (clause.getElementSpecs() != null && clause.getElementSpecs().length > 0) {
			// The comma between the two groups is written only when attributes were already
			// appended. For example, attributes plus elements give the attribute list, a comma,
			// then the element list, while elements alone give just the element list with no
			// leading comma.
			if (!builder.isEmpty())
				builder.appendComma();
			builder.appendList(false, ElementSpecGenerator.getInstance(), settings, clause.getElementSpecs());
		}
		return builder;
	}
}
