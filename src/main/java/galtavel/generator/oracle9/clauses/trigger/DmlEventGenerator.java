/*
 * Renders one DML event of a trigger as its event type keyword. For an UPDATE event that carries a
 * column list, it adds OF followed by the column names. TriggeringEventGenerator reaches it
 * through the shared instance.
 */
package galtavel.generator.oracle9.clauses.trigger;

import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.clauses.DmlEventType;
import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.clauses.IDmlEvent;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ITriggerGeneratorSettings;

public class DmlEventGenerator extends AbstractOraGenerator implements IScriptGenerator<IDmlEvent, ITriggerGeneratorSettings> {
	private static DmlEventGenerator instance = new DmlEventGenerator();

	public synchronized static DmlEventGenerator getInstance() {
		return instance;
	}

	private DmlEventGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IDmlEvent clause, ITriggerGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder();

		builder.append(clause.getType());
		// Only UPDATE takes a column list. An INSERT or DELETE event with columns writes just its
		// type, and so does an UPDATE whose column array is null. getType must not be null, since
		// getEnum is called on it.
		if (clause.getType().getEnum() == DmlEventType.DmlEventTypeEnum.UPDATE && clause.getColumns() != null) {
			builder.appendKeyword("OF");
			builder.appendNameList(false, clause.getColumns());
		}

		return builder;
	}

}
