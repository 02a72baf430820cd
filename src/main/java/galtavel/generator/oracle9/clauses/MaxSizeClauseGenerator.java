/*
 * Renders a MAXSIZE clause: the keyword followed by either UNLIMITED or a size produced by
 * SizeClauseGenerator. The value part is built in a separate builder, then appended after the
 * keyword together with the unlimited flag.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.filespecification.IMaxsizeClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class MaxSizeClauseGenerator implements IScriptGenerator<IMaxsizeClause, IGeneratorSettings>
{
    private static MaxSizeClauseGenerator instance = new MaxSizeClauseGenerator();

    public static synchronized MaxSizeClauseGenerator getInstance()
    {
        return instance;
    }

    private MaxSizeClauseGenerator()
    {
    }

    public ScriptBuilder getScript(IMaxsizeClause clause, IGeneratorSettings settings) throws ValueMissingException
    {
        ScriptBuilder builder = new OraScriptBuilder();
        builder.appendKeyword("MAXSIZE");
        ScriptBuilder b = new OraScriptBuilder();
        // When unlimited, any stored size is ignored; otherwise getMaxsize is rendered by
        // SizeClauseGenerator, giving MAXSIZE UNLIMITED versus MAXSIZE followed by the size text.
        if (clause.isUnlimited())
        {
            b.appendKeyword("UNLIMITED");
        }
        else
        {
            b.append(clause.getMaxsize(), SizeClauseGenerator.getInstance(), settings);
        }
        builder.append(b, clause.isUnlimited());
        return builder;
    }

}
