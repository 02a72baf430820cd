/*
 * Renders a trigger's REFERENCING clause. The builder starts with the REFERENCING keyword, and
 * each referencing item is appended in model order through ReferencingItemGenerator.
 * DmlEventClauseGenerator calls it only when its clause has a referencing clause.
 */
package galtavel.generator.oracle9.clauses.trigger;

import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.clauses.IReferencingClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.clauses.IReferencingItem;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ITriggerGeneratorSettings;

public class ReferencingClauseGenerator extends AbstractOraGenerator implements
		IScriptGenerator<IReferencingClause, ITriggerGeneratorSettings> {
	private static ReferencingClauseGenerator instance = new ReferencingClauseGenerator();

	public synchronized static ReferencingClauseGenerator getInstance() {
		return instance;
	}

	private ReferencingClauseGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IReferencingClause clause, ITriggerGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder("REFERENCING");

		// The keyword is already in the builder, so an empty item array still yields REFERENCING
		// alone. A null array fails here because the loop dereferences it.
		for (IReferencingItem i : clause.getReferencingItems()) {
			builder.append(i, ReferencingItemGenerator.getInstance(), settings);
		}

		return builder;
	}
}
