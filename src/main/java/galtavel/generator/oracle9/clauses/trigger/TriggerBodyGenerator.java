/*
 * Renders a trigger body from its text. If the body model is a procedure call statement, the text
 * gets a CALL prefix; otherwise it is appended as it stands.
 */
package galtavel.generator.oracle9.clauses.trigger;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ICallProcedureStatement;
import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.clauses.ITriggerBody;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ITriggerGeneratorSettings;

public class TriggerBodyGenerator extends AbstractOraGenerator implements IScriptGenerator<ITriggerBody, ITriggerGeneratorSettings> {
	private static TriggerBodyGenerator instance = new TriggerBodyGenerator();

	public synchronized static TriggerBodyGenerator getInstance() {
		return instance;
	}

	private TriggerBodyGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(ITriggerBody clause, ITriggerGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder();

		// The runtime type of the body picks the form. A body implementing ICallProcedureStatement
		// gives CALL followed by its text, so that text should hold only the call itself.
		if (clause instanceof ICallProcedureStatement) {
			builder.appendWithPrefix("CALL", clause.getText());

		} else {
			builder.append(clause.getText());
		}
		return builder;
	}

}
