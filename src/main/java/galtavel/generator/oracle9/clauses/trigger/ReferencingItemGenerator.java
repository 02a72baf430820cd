/*
 * Renders one referencing item as a fixed three-part sequence: the referencing type, AS, and the
 * alias. ReferencingClauseGenerator calls it once per item.
 */
package galtavel.generator.oracle9.clauses.trigger;

import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.clauses.IReferencingItem;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ITriggerGeneratorSettings;

public class ReferencingItemGenerator extends AbstractOraGenerator implements
		IScriptGenerator<IReferencingItem, ITriggerGeneratorSettings> {
	private static ReferencingItemGenerator instance = new ReferencingItemGenerator();

	public synchronized static ReferencingItemGenerator getInstance() {
		return instance;
	}

	private ReferencingItemGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IReferencingItem clause, ITriggerGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder();

		// Neither the type nor the alias is checked for null, unlike generators that throw
		// ValueMissingException for required parts.
		builder.append(clause.getReferencingType());
		builder.appendKeyword("AS");
		builder.append(clause.getAlias());

		return builder;
	}

}
