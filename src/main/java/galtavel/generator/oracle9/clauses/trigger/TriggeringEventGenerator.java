/*
 * Dispatches a triggering event to the right renderer by its runtime type. Database and DDL events
 * are appended straight to the builder, while DML events go through DmlEventGenerator with the
 * same settings. An event of any other type returns an empty builder without an error.
 */
package galtavel.generator.oracle9.clauses.trigger;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.DatabaseEvent;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.DdlEvent;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ITriggeringEvent;
import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.clauses.IDmlEvent;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ITriggerGeneratorSettings;

public class TriggeringEventGenerator extends AbstractOraGenerator implements IScriptGenerator<ITriggeringEvent, ITriggerGeneratorSettings> {
    private static TriggeringEventGenerator instance = new TriggeringEventGenerator();

    public static synchronized TriggeringEventGenerator getInstance() {
        return instance;
    }

    private TriggeringEventGenerator() {
        super();
    }

    @Override
    public ScriptBuilder getScript(ITriggeringEvent clause, ITriggerGeneratorSettings settings) throws ValueMissingException {
        OraScriptBuilder builder = new OraScriptBuilder();

        // Casting through Object first keeps the compiler from rejecting the check and cast as
        // inconvertible types; the runtime test is the same. The checks run in order, so a value
        // matching several types takes the first branch.
        if ((Object)clause instanceof DatabaseEvent) {
            builder.append((DatabaseEvent)(Object)clause);

        } else if ((Object)clause instanceof DdlEvent) {
            builder.append((DdlEvent)(Object)clause);

        } else if (clause instanceof IDmlEvent) {
            builder.append((IDmlEvent)clause, DmlEventGenerator.getInstance(), settings);
        }

        return builder;
    }
}
