/*
 * Renders the NEXT storage attribute as NEXT followed by the value, with the unit enum appended as
 * a suffix when present. Unlike its neighbours, getScript declares no ValueMissingException.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.INextStorageAttribute;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class NextStorageAttributeGenerator implements IScriptGenerator<INextStorageAttribute, IGeneratorSettings>
{
    private static NextStorageAttributeGenerator instance = new NextStorageAttributeGenerator();

    public static synchronized NextStorageAttributeGenerator getInstance()
    {
        return instance;
    }

    private NextStorageAttributeGenerator()
    {
    }

    public ScriptBuilder getScript(INextStorageAttribute value, IGeneratorSettings settings)
    {
        ScriptBuilder builder = new OraScriptBuilder();
        builder.appendWithPrefix("NEXT", value.getValue());
        // Without a unit the bare value remains; with one, value 10 gives NEXT 10 followed by the
        // unit text from appendEnumAsSuffix.
        if (value.getUnit() != null)
        {
            builder.appendEnumAsSuffix(value.getUnit());
        }
        return builder;
    }

}
