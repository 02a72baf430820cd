/*
 * Builds a PARTITION clause for LOB storage: the partition name, then each LOB storage item
 * rendered through LobPartitionAttributeGenerator, then an optional bracketed SUBPARTITION part
 * with its own items. The settings gate the whole output, and a missing partition name aborts with
 * ValueMissingException. The class is marked deprecated.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobPartitionStorage;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobStorage;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobStorageClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IVarrayColProperties;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobGeneratorSettings;

@Deprecated
public class LobPartitionStorageGenerator implements IScriptGenerator<ILobPartitionStorage, ILobGeneratorSettings>
{
    private static LobPartitionStorageGenerator instance = new LobPartitionStorageGenerator();

    public static synchronized LobPartitionStorageGenerator getInstance()
    {
        return instance;
    }

    private LobPartitionStorageGenerator()
    {
    }

    public ScriptBuilder getScript(ILobPartitionStorage clause, ILobGeneratorSettings settings)
            throws ValueMissingException
    {
        // When partition output is disabled the result is an empty builder, so the name check
        // below is skipped and a null partition raises nothing.
        if (!settings.generatePartition()) { return new OraScriptBuilder(); }

        ScriptBuilder builder = new OraScriptBuilder("PARTITION");
        // Checked before the name is appended; the exception names the missing element
        // "partition".
        if (clause.getPartition() == null)
        {
            throw new ValueMissingException("partition");
        }
        builder.appendName(clause.getPartition());
        for (ILobStorage lobStorage : clause.getLobPartitionAttributes())
        {
            builder.append(lobStorage, LobPartitionAttributeGenerator.getInstance(), settings);
        }
        // Subpartition items are rendered only when a subpartition name exists; without one they
        // are not emitted at all.
        if (clause.getSubpartition() != null)
        {
            ScriptBuilder b = new OraScriptBuilder("SUBPARTITION");
            b.appendName(clause.getSubpartition());
            // Repeats the type dispatch of LobPartitionAttributeGenerator inline into the
            // subpartition builder; items of any other type are dropped.
            for (ILobStorage lobStorage : clause.getSubpartitionAttributes())
            {
                if (lobStorage instanceof ILobStorageClause)
                {
                    b.append((ILobStorageClause) lobStorage, LobStorageClauseGenerator.getInstance(), settings);
                }
                else if (lobStorage instanceof IVarrayColProperties)
                {
                    b.append((IVarrayColProperties) lobStorage, VarrayColPropertiesGenerator.getInstance(), settings);
                }
            }
            // The whole SUBPARTITION part, keyword included, is bracketed after the partition
            // items, e.g. PARTITION p1 ... (SUBPARTITION s1 ...).
            builder.appendInBrackets(b);
        }
        return builder;
    }
}
