/*
 * Builds the script text for one stored routine parameter: its name, an optional mode, an optional
 * NOCOPY, the data type, and an optional DEFAULT value. A single shared instance is handed out by
 * getInstance. getScript creates a fresh builder on each call, so the generator keeps no per-call
 * state. The type text comes from the inherited addTypeScript, using the datatype name and its
 * owner.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IOraRoutineParameter;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IOraStoredRoutineParameter;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraRoutineGeneratorSettings;

public class StoredRoutineParameterGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraStoredRoutineParameter, IOraRoutineGeneratorSettings>
{
    private static StoredRoutineParameterGenerator instance = new StoredRoutineParameterGenerator();

    public synchronized static StoredRoutineParameterGenerator getInstance()
    {
        return instance;
    }

    private StoredRoutineParameterGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(IOraStoredRoutineParameter clause, IOraRoutineGeneratorSettings settings) throws ValueMissingException
    {
        ScriptBuilder builder = new OraScriptBuilder();

        // Name and datatype are both checked before anything is appended, so a missing value
        // raises ValueMissingException and no partial builder is returned.
        if (clause.getName() == null)
            throw new ValueMissingException("name");
        if (clause.getDatatypeName() == null)
            throw new ValueMissingException("datatype");

        builder.appendName(clause.getName());

        // The mode is written when it is not IN, or when settings.generateAll() asks for
        // everything. For example, IN with generateAll false writes no mode, OUT is always
        // written, and IN with generateAll true writes IN.
        if (clause.getParameterMode() != null && (clause.getParameterMode().getEnum() != IOraRoutineParameter.ParameterMode.ParameterModeEnum.IN || settings.generateAll()))
            builder.append(clause.getParameterMode());
        // NOCOPY is considered only for a non-null mode other than IN, so a null mode skips it
        // even when noCopy() is true.
        if (clause.getParameterMode() != null && clause.getParameterMode().getEnum() != IOraRoutineParameter.ParameterMode.ParameterModeEnum.IN)
            builder.appendBooleanTrue("NOCOPY", clause.noCopy());
        addTypeScript(builder, settings, clause.getDatatypeName(), clause.getDatatypeOwnerName());

        // DEFAULT comes after the type and only when a default value is present.
        if (clause.getDefaultValue() != null)
            builder.appendWithPrefix("DEFAULT", clause.getDefaultValue());

        return builder;
    }
}
