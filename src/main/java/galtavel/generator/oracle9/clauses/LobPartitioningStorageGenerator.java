/*
 * Produces a LOB ... STORE AS clause for partitioning storage: the bracketed LOB item, an item
 * store for the version 11 model type, an optional segment name and an optional tablespace. Output
 * order follows the append order, and each optional part is skipped when null. Tablespace
 * rendering is delegated to appendTablespace inherited from AbstractOraGenerator.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobPartitioningStorage;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11LobPartitioningStorage;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class LobPartitioningStorageGenerator extends AbstractOraGenerator
        implements IScriptGenerator<ILobPartitioningStorage, IPartitioningStorageGeneratorSettings>
{
    private static LobPartitioningStorageGenerator instance = new LobPartitioningStorageGenerator();

    public static synchronized LobPartitioningStorageGenerator getInstance()
    {
        return instance;
    }

    private LobPartitioningStorageGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(ILobPartitioningStorage clause, IPartitioningStorageGeneratorSettings settings)
            throws ValueMissingException
    {
        ScriptBuilder builder = new OraScriptBuilder("LOB");
        // The LOB item sits in brackets right after the keyword, giving LOB (item) STORE AS ...
        builder.appendInBrackets(clause.getLobItem());
        builder.appendKeyword("STORE AS");
        // Only IOra11LobPartitioningStorage carries an item store, so for other clause types this
        // part is never emitted.
        if (clause instanceof IOra11LobPartitioningStorage)
        {
            if (((IOra11LobPartitioningStorage) clause).getItemStore() != null)
            {
                builder.append(((IOra11LobPartitioningStorage) clause).getItemStore());
            }
        }
        if (clause.getLobSegName() != null)
        {
            builder.append(clause.getLobSegName());
        }
        // The text "(TABLESPACE" and ")" is passed to appendTablespace together with the settings,
        // which decide how the tablespace appears after the segment name.
        if (clause.getLobTableSpace() != null)
        {
            appendTablespace(builder, clause.getLobTableSpace(), settings, "(TABLESPACE", ")");
        }
        return builder;
    }
}
