/*
 * Renders the MAXEXTENTS storage attribute either as MAXEXTENTS UNLIMITED or as MAXEXTENTS
 * followed by a numeric value. The unlimited flag takes precedence over any stored value.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IMaxextentsStorageAttribute;

import java.math.BigDecimal;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class MaxExtentsStorageAttributeGenerator
        implements IScriptGenerator<IMaxextentsStorageAttribute, IGeneratorSettings>
{
    private static MaxExtentsStorageAttributeGenerator instance = new MaxExtentsStorageAttributeGenerator();

    public static synchronized MaxExtentsStorageAttributeGenerator getInstance()
    {
        return instance;
    }

    private MaxExtentsStorageAttributeGenerator()
    {
    }

    public ScriptBuilder getScript(IMaxextentsStorageAttribute clause, IGeneratorSettings settings)
            throws ValueMissingException
    {
        ScriptBuilder builder = new OraScriptBuilder();
        // The UNLIMITED text is passed together with the flag; the value branch below is skipped
        // whenever the flag is true.
        builder.appendBooleanTrue("MAXEXTENTS UNLIMITED", clause.isUnlimited());
        BigDecimal maxextensValue = clause.getValue();
        // Example: unlimited false and value 20 give MAXEXTENTS 20; unlimited true with value 20
        // gives only the unlimited form; a null value with unlimited false adds nothing here.
        if (maxextensValue != null && !clause.isUnlimited())
        {
            builder.appendWithPrefix("MAXEXTENTS", maxextensValue);
        }
        return builder;
    }
}
