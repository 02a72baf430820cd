/*
 * Renders the ON part of a DML trigger clause as an Oracle script fragment. It writes ON, then an
 * optional NESTED TABLE column prefix, then the triggering object's name, then an optional
 * REFERENCING clause rendered by ReferencingClauseGenerator, then FOR EACH ROW. The object name
 * and owner are read from the trigger the clause belongs to, not from the clause. One shared
 * instance is created eagerly and handed out by getInstance.
 */
package galtavel.generator.oracle9.clauses.trigger;

import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.clauses.IDmlEventClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ITriggerGeneratorSettings;

public class DmlEventClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IDmlEventClause, ITriggerGeneratorSettings> {
	private static DmlEventClauseGenerator instance = new DmlEventClauseGenerator();

	public synchronized static DmlEventClauseGenerator getInstance() {
		return instance;
	}

	private DmlEventClauseGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IDmlEventClause clause, ITriggerGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder();

		builder.appendKeyword("ON");
		// The column name is placed between NESTED TABLE and OF ahead of the object name added
		// next, so this step must stay before addNameClause.
		if (clause.getNestedTableColumn() != null) {
			builder.appendNameWithPrefixAndSuffix("NESTED TABLE", clause.getNestedTableColumn(), "OF");
		}
		// The clause itself holds no object name, so getTrigger must return a trigger here or this
		// line fails.
		addNameClause(builder, settings, clause.getTrigger().getTriggeringObject(), clause.getTrigger().getTriggeringObjectOwner());
		if (clause.getReferencingClause() != null) {
			builder.append(clause.getReferencingClause(), ReferencingClauseGenerator.getInstance(), settings);
		}
		builder.appendBooleanTrue("FOR EACH ROW", clause.isForEachRow());

		return builder;

	}

}
