/*
 * Generates a LOB storage clause: LOB, the list of LOB items, STORE AS, an item store for the
 * version 11 model, then an optional LOB segment and an optional bracketed parameter list. Segment
 * and parameters are rendered by LobGenerator and LobParametersGenerator with the same settings.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobStorageClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11LobStorageClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobGeneratorSettings;

public class LobStorageClauseGenerator implements IScriptGenerator<ILobStorageClause, ILobGeneratorSettings>
{
    private static LobStorageClauseGenerator instance = new LobStorageClauseGenerator();

    public static synchronized LobStorageClauseGenerator getInstance()
    {
        return instance;
    }

    private LobStorageClauseGenerator()
    {
    }

    public ScriptBuilder getScript(ILobStorageClause clause, ILobGeneratorSettings settings) throws ValueMissingException
    {
        ScriptBuilder builder = new OraScriptBuilder("LOB");
        builder.appendList(true, clause.getLobItems());
        builder.appendKeyword("STORE AS");
        // Only IOra11LobStorageClause carries an item store; it is placed between STORE AS and the
        // segment.
        if (clause instanceof IOra11LobStorageClause) {
            builder.append(((IOra11LobStorageClause) clause).getItemStore());
        }
        if (clause.getLobSeg() != null)
        {
            builder.append(clause.getLobSeg(), LobGenerator.getInstance(), settings);
        }
        // Parameters come last and are wrapped in brackets, e.g. LOB ... STORE AS seg (params).
        if (clause.getLobParameters() != null)
        {
            builder.appendInBrackets(clause.getLobParameters(), LobParametersGenerator.getInstance(), settings);
        }
        return builder;
    }
}
