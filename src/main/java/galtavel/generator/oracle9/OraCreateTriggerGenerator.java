/*
 * Builds the script for a trigger model: a CREATE [OR REPLACE] statement, followed by a separate
 * ALTER TRIGGER statement in the same builder when the trigger is disabled. getScript either emits
 * the stored original source or builds the statement clause by clause. The clause path runs
 * through generateOra9Trigger, which writes the execution type, the events joined by
 * addTriggeringEvents, the DML or DDL target, an optional WHEN condition and the body. One shared
 * instance serves all calls, and a missing required part raises ValueMissingException, which
 * aborts the whole script.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.Enable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ITriggeringEvent;
import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.IOraTrigger;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.trigger.IOra11Trigger;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IEditionable;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.trigger.IOra12Trigger;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.trigger.IDdlTrigger;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.trigger.IDmlTrigger;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.trigger.IOra9Trigger;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTriggerGeneratorSettings;
import galtavel.generator.oracle9.clauses.ConditionGenerator;
import galtavel.generator.oracle9.clauses.trigger.DmlEventClauseGenerator;
import galtavel.generator.oracle9.clauses.trigger.TriggerBodyGenerator;
import galtavel.generator.oracle9.clauses.trigger.TriggeringEventGenerator;
import galtavel.generator.settings.ITriggerGeneratorSettings;

/**
 * Factory to generate create trigger statements.
 */
public class OraCreateTriggerGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraTrigger, IOraTriggerGeneratorSettings> {

    /**
     * Reference to generator instance.
     */
    static private OraCreateTriggerGenerator instance = new OraCreateTriggerGenerator();

    /**
     * @return the one and only generator instance
     */
    synchronized static public OraCreateTriggerGenerator getInstance() {
	// The instance is created eagerly when the class loads, so this accessor only returns it and
	// never creates one.
	return instance;
    }

    private OraCreateTriggerGenerator() {
	// prevent instantiation
    }

    @Override
    public ScriptBuilder getScript(IOraTrigger trigger, IOraTriggerGeneratorSettings settings) throws ValueMissingException {
	// The prefix depends only on settings.generateOrReplace(): true gives "CREATE OR REPLACE" and
	// false gives "CREATE".
	ScriptBuilder builder = new OraScriptBuilder(settings.generateOrReplace() ? "CREATE OR REPLACE" : "CREATE");

	// 12c editionable support
	if (trigger instanceof IOra12Trigger && ((IEditionable) trigger).getEditionable() != null) {
	    // The editionable value sits between the CREATE prefix and TRIGGER, and is written only
	    // for an IOra12Trigger whose value is not null.
	    builder.append(((IEditionable) trigger).getEditionable());
	}

	// Three cases take the stored-source path: an invalid model, settings asking for original
	// source, or any IOra11Trigger. An IOra11Trigger is therefore never generated clause by
	// clause, even when it is valid.
	if (!trigger.isValid() || settings.showOriginalSource() || trigger instanceof IOra11Trigger) {
	    // null value --> element not loaded or too old to handle
	    addOriginalSource(trigger.getContainer().getName(), trigger.getOriginalSource(), builder, settings, "TRIGGER");
	} else {
	    // TRIGGER
	    builder.appendKeyword("TRIGGER");

	    // Writes the schema-qualified trigger name right after the TRIGGER keyword.
	    addNameClause(trigger, builder, settings);

	    // A valid trigger that is not an IOra9Trigger gets only the TRIGGER keyword and its name
	    // before the semicolon.
	    if (trigger instanceof IOra9Trigger) {
		generateOra9Trigger(trigger, settings, builder);
	    }
	}
	// The semicolon closes the CREATE statement in both branches, before any ALTER statement is
	// added.
	builder.appendSemicolon();

	// Oracle specials
	// enabled/disabled status
	if (trigger.getEnable() != null && trigger.getEnable().getEnum() == Enable.EnableEnum.DISABLE) {
	    // disable the trigger separately with native values
	    builder.appendNewLine();
	    // Two new lines separate the ALTER statement from the CREATE statement. Only a DISABLE
	    // status produces it; a null or other status adds nothing.
	    builder.appendNewLine();
	    // A separate builder lets the ALTER statement carry its own name clause and semicolon. It
	    // is then appended to the main builder as one piece, tagged with the enable value.
	    ScriptBuilder disBuilder = new OraScriptBuilder("ALTER TRIGGER");

	    addNameClause(trigger, disBuilder, settings);
	    disBuilder.append(trigger.getEnable());
	    disBuilder.appendSemicolon();

	    // add to main script builder
	    builder.append(disBuilder.getScript(), trigger.getEnable());
	}

	return builder;
    }

    /**
     * Appends the clauses in statement order: execution type, events, target, WHEN condition and
     * body. The first missing required part throws, leaving the builder partly filled.
     */
    private void generateOra9Trigger(IOraTrigger trigger, ITriggerGeneratorSettings settings, ScriptBuilder builder)
	    throws ValueMissingException {
	IOra9Trigger ora9Trigger = (IOra9Trigger) trigger;

	// execution type
	if (ora9Trigger.getExecutionType() == null) {
	    // The execution type is mandatory. It is checked before anything else is appended, so a
	    // missing value adds nothing here.
	    throw new ValueMissingException("execution type: BEFORE/AFTER/INSTEAD OF"); // NLS
	}
	builder.append(ora9Trigger.getExecutionType());

	// triggering events
	addTriggeringEvents(settings, builder, ora9Trigger.getEvents());

	// table trigger
	if (ora9Trigger instanceof IDmlTrigger) {
	    if (((IDmlTrigger) ora9Trigger).getDmlEventClause() == null) {
		throw new ValueMissingException("dml event clause"); // NLS
	    } else {
		// DML triggers hand their target table and event details to DmlEventClauseGenerator; a
		// null clause throws instead.
		builder.append(((IDmlTrigger) ora9Trigger).getDmlEventClause(), DmlEventClauseGenerator.getInstance(), settings);
	    }
	} else if (ora9Trigger instanceof IDdlTrigger) {
	    // DDL triggers get ON followed by the triggering object and its owner as a name clause. A
	    // trigger that is neither a DML nor a DDL trigger gets no ON clause at all.
	    builder.appendKeyword("ON");
	    // schema trigger
	    addNameClause(builder, settings, ora9Trigger.getTriggeringObject(), ora9Trigger.getTriggeringObjectOwner());
	}

	// action condition
	if (ora9Trigger.getWhenCondition() != null) {
	    // WHEN(condition clause)
	    builder.appendWithPrefix("WHEN", ora9Trigger.getWhenCondition(), new ConditionGenerator(true), settings);
	}

	// trigger body
	if (ora9Trigger.getTriggerBody() == null) {
	    throw new ValueMissingException("trigger body"); // NLS
	}

	// The body is mandatory and always comes last, after the optional WHEN condition.
	builder.append(ora9Trigger.getTriggerBody(), TriggerBodyGenerator.getInstance(), settings);
    }

    /**
     * Appends the triggering events, separated by OR.
     */
    private void addTriggeringEvents(ITriggerGeneratorSettings settings, ScriptBuilder builder, ITriggeringEvent[] events)
	    throws ValueMissingException {
	// Events are joined by OR, which is skipped after the last element. For example, three events
	// give "e0 OR e1 OR e2". An empty array appends nothing, and a null array throws
	// NullPointerException at events.length.
	for (int i = 0; i < events.length; i++) {
	    ITriggeringEvent e = events[i];

	    builder.append(e, TriggeringEventGenerator.getInstance(), settings);
	    if (i < events.length - 1) {
		builder.appendKeyword("OR");
	    }
	}
    }
}
