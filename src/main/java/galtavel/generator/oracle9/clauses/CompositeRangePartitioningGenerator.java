/*
 * Builds the PARTITION BY RANGE clause for a table that is range-partitioned with subpartitions.
 * getScript first checks the partition setting, then requires both the columns and the
 * subpartition, and writes the bracketed column list. For model objects that also implement the
 * Oracle 11 interface, it then writes an optional INTERVAL and STORE IN part. Finally it hands the
 * subpartition and each partition range to their own singleton generators through the builder.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ICompositeRangePartitioning;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11CompositeRangePartitioning;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobPartitioningGeneratorSettings;

public class CompositeRangePartitioningGenerator implements IScriptGenerator<ICompositeRangePartitioning, ILobPartitioningGeneratorSettings> {
    /**
     * Created once when the class loads; the class has no instance fields, so this one object
     * serves every call.
     */
    private static CompositeRangePartitioningGenerator instance = new CompositeRangePartitioningGenerator();

    public static synchronized CompositeRangePartitioningGenerator getInstance() {
        return instance;
    }

    private CompositeRangePartitioningGenerator() {
    }

    @Override
    public ScriptBuilder getScript(ICompositeRangePartitioning clause, ILobPartitioningGeneratorSettings settings) throws ValueMissingException {
        // With partitions turned off, an empty builder comes back before any check runs, so a
        // clause missing its columns raises no error here.
        if(!settings.generatePartition()){
            return new OraScriptBuilder();
        }

        ScriptBuilder builder = new OraScriptBuilder("PARTITION BY RANGE");
        // Both required parts are checked before anything is appended; a missing one aborts with
        // ValueMissingException naming that part.
        if(clause.getColumns()==null){
            throw new ValueMissingException("columns");
        }
        if(clause.getSubpartition()==null){
            throw new ValueMissingException("composite_subpartition");
        }
        builder.appendNameList(true, clause.getColumns());

        // ora 11 stuff
        if((clause instanceof IOra11CompositeRangePartitioning) && ((IOra11CompositeRangePartitioning)clause).getInterval() != null) {
            builder.appendInBracketsWithPrefix("INTERVAL", ((IOra11CompositeRangePartitioning)clause).getInterval());
            // STORE IN is written only when tablespaces are generated and the list has at least
            // one entry, so no empty bracket list is produced.
            if(settings.generateTablespace() && !((IOra11CompositeRangePartitioning)clause).getTablespaces().isEmpty()) {
                builder.appendNameListWithPrefix("STORE IN", true, ((IOra11CompositeRangePartitioning) clause).getTablespaces());
            }
        }

        // The order here is the clause's order: subpartition part after columns and interval, then
        // the bracketed list of partition ranges.
        builder.append(clause.getSubpartition(), CompositeSubpartitionGenerator.getInstance(), settings);
        builder.appendList(true, PartitionRangeGenerator.getInstance(), settings, clause.getPartitionRanges());
        return builder;
    }
}
