/*
 * Builds a column substitutability clause in one of two forms, chosen by whether a type name is
 * set. One form is IS OF with optional ELEMENT and TYPE words and a bracketed ONLY type. The other
 * is SUBSTITUTABLE AT ALL LEVELS, possibly preceded by NOT. Settings are not consulted.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.toad.common.util.string.Str;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISubstituableColumnClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class SubstituableColumnClauseGenerator implements IScriptGenerator<ISubstituableColumnClause, IGeneratorSettings>
{
    private static SubstituableColumnClauseGenerator instance = new SubstituableColumnClauseGenerator();

    public synchronized static SubstituableColumnClauseGenerator getInstance()
    {
        return instance;
    }

    private SubstituableColumnClauseGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(ISubstituableColumnClause clause, IGeneratorSettings settings) throws ValueMissingException
    {
        ScriptBuilder builder = new OraScriptBuilder();

        // Str.isEmpty decides the branch, so a null type name, or one that Str.isEmpty treats as
        // empty, falls through to the substitutable form.
        if (!Str.isEmpty(clause.getTypeName()))
        {
            // The IS OF form is assembled in a separate builder, then appended with the type name
            // as the second argument.
            ScriptBuilder b = new OraScriptBuilder();
            b.appendBooleanTrue("ELEMENT", clause.hasElementAttribute());
            b.appendKeyword("IS OF");
            b.appendBooleanTrue("TYPE", clause.hasTypeAttribute());
            // ONLY and the type name are bracketed together. For example, a type T yields ONLY
            // followed by T inside the brackets.
            b.appendInBrackets(new OraScriptBuilder("ONLY").appendName(clause.getTypeName()));
            builder.append(b, clause.getTypeName());
        }
        else
        {
            // Whether NOT appears depends on isSubstituableAtAllLevels through appendBooleanFalse,
            // while the keyword phrase is always appended in this branch.
            builder.appendBooleanFalse("NOT", clause.isSubstituableAtAllLevels());
            builder.appendKeyword("SUBSTITUTABLE AT ALL LEVELS");
        }
        return builder;
    }
}
