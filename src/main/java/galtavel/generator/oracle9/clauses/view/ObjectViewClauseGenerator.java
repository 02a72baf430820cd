/*
 * Writes the OF clause of an object view. It writes the object type name, then either an UNDER
 * reference to a superview or WITH OBJECT IDENTIFIER followed by DEFAULT or a parenthesised
 * attribute list. Names that may carry an owner go through the addNameClause helper of the base
 * generator, once for the type and once for the superview. A missing type name is the only case
 * that fails.
 */
package galtavel.generator.oracle9.clauses.view;

import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IObjectViewClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraViewGeneratorSettings;

/**
 * Generator of object_view_clause
 */
public class ObjectViewClauseGenerator extends AbstractOraGenerator
		implements
		IScriptGenerator<IObjectViewClause, IOraViewGeneratorSettings> {

	private static ObjectViewClauseGenerator instance = new ObjectViewClauseGenerator();

	public static synchronized ObjectViewClauseGenerator getInstance() {
		return instance;
	}

	private ObjectViewClauseGenerator() {
		/* singleton pattern */
	}

	@Override
	public ScriptBuilder getScript(IObjectViewClause objectViewClause,
			IOraViewGeneratorSettings settings) throws ValueMissingException {
		/* OF */
		OraScriptBuilder scriptBuilder = new OraScriptBuilder("OF");

		/* [ schema. ] type_name */
		if (objectViewClause.getTypeName() != null) {
			// The type name is required. Without it the method throws before writing anything
			// after OF.
			addNameClause(scriptBuilder, settings,
					objectViewClause.getTypeName(),
					objectViewClause.getTypeOwnerName());
		} else {
			throw new ValueMissingException("type name");
		}

		/* { UNDER [ schema. ] superview | WITH OBJECT IDENTIFIER } */
		if (objectViewClause.getSuperViewName() != null) {
			// A superview name takes precedence: when it is set, the attribute list is never read.
			scriptBuilder.appendKeyword("UNDER");
			addNameClause(scriptBuilder, settings,
					objectViewClause.getSuperViewName(),
					objectViewClause.getSuperViewOwnerName());
		} else {
			scriptBuilder.appendKeyword("WITH OBJECT IDENTIFIER");

			/* DEFAULT | (attribute [, attribute ]...) } */
			if (objectViewClause.getAttributes() == null) {
				// Only a null attribute list yields DEFAULT. An empty but non-null list still goes
				// to appendList.
				scriptBuilder.appendKeyword("DEFAULT");
			} else {
				scriptBuilder.appendList(true,
						objectViewClause.getAttributes());
			}
		}

		return scriptBuilder;
	}

}
