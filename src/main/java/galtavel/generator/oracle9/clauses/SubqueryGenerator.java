/*
 * Emits a subquery as its stored text. getScript appends clause.getText() to a new builder and
 * returns it. No settings are consulted and no validation is done, so whatever text the model
 * holds is passed through unchanged.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.select.subquery.ISubquery;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class SubqueryGenerator implements IScriptGenerator<ISubquery, IGeneratorSettings>
{
    private static SubqueryGenerator instance = new SubqueryGenerator();

    public synchronized static SubqueryGenerator getInstance()
    {
        return instance;
    }

    private SubqueryGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(ISubquery clause, IGeneratorSettings settings) throws ValueMissingException
    {
        ScriptBuilder builder = new OraScriptBuilder();
        // The declared ValueMissingException is never thrown here, and the text reaches the
        // builder without a null check.
        builder.append(clause.getText());
        return builder;
    }
}
