/*
 * Writes the text of a condition, wrapped in brackets or bare, as chosen by the flag given at
 * construction. It has no singleton, so each caller creates one instance per bracket mode; the
 * settings argument is not read.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IOraCondition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ConditionGenerator implements IScriptGenerator<IOraCondition, IGeneratorSettings> {

    /**
     * Final, so one instance always writes the same form for every condition it is given.
     */
    private final boolean inBrackets;

    public ConditionGenerator(boolean inBrackets) {
        this.inBrackets = inBrackets;
    }

    @Override
    public ScriptBuilder getScript(IOraCondition clause, IGeneratorSettings settings) throws ValueMissingException {
        OraScriptBuilder builder = new OraScriptBuilder();
        if(inBrackets){
            builder.appendInBrackets(clause.getCondition());
        }else{
            builder.append(clause.getCondition());
        }
        return builder;
    }
}
