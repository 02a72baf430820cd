/*
 * Renders the INITIAL storage attribute as the keyword, the size value and an optional unit
 * suffix. It takes plain IGeneratorSettings and has no partition gate, so it produces output on
 * every call that has a value.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.IInitialStorageAttribute;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class InitialStorageAttributeGenerator implements IScriptGenerator<IInitialStorageAttribute, IGeneratorSettings>{

    private static InitialStorageAttributeGenerator instance = new InitialStorageAttributeGenerator();
    
    public static synchronized InitialStorageAttributeGenerator getInstance()
    {
        return InitialStorageAttributeGenerator.instance;
    }

    private InitialStorageAttributeGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(IInitialStorageAttribute value, IGeneratorSettings ops) throws ValueMissingException 
    {
        ScriptBuilder sb = new OraScriptBuilder();
        
        // The size is required and the unit is optional. A value of 64 with no unit gives INITIAL
        // 64; with a unit, the enum's text is appended after the number.
        if(value.getValue() == null) throw new ValueMissingException("value");
        sb.appendWithPrefix("INITIAL",value.getValue());
        if(value.getUnit()!=null)
        {
            sb.appendEnumAsSuffix(value.getUnit());
        }
        return sb;
    }

}
