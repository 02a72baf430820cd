/*
 * Builds the attribute part of a table partition description. It appends, in a fixed order,
 * segment creation, segment attributes, compression, in-memory settings, overflow, LOB storages,
 * partition-level subpartitions and nested table column properties. Version-specific parts are
 * reached through instanceof checks on the 9, 11 and 12 description interfaces, so a clause
 * implementing only the base interface emits just the common parts. Each nested part comes from
 * its own generator with the same settings, and each call uses a fresh builder.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILobStorage;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ITablePartitionDescription;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11TablePartitionDescription;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IOra12TablePartitionDescription;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.table.IOra9TablePartitionDescription;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobPartitioningGeneratorSettings;
import galtavel.generator.oracle12.table.clauses.InmemoryClauseGenerator;

public class TablePartitionDescriptionGenerator implements IScriptGenerator<ITablePartitionDescription, ILobPartitioningGeneratorSettings>
{
    private static TablePartitionDescriptionGenerator instance = new TablePartitionDescriptionGenerator();

    public synchronized static TablePartitionDescriptionGenerator getInstance()
    {
        return instance;
    }

    private TablePartitionDescriptionGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(ITablePartitionDescription clause, ILobPartitioningGeneratorSettings settings) throws ValueMissingException
    {
        ScriptBuilder builder = new OraScriptBuilder();

        // SEGMENT CREATION is written first and only for an IOra11TablePartitionDescription whose
        // deferred segment creation value is set.
        if (clause instanceof IOra11TablePartitionDescription && ((IOra11TablePartitionDescription) clause).getDeferredSegmentCreation() != null)
            builder.appendWithPrefix("SEGMENT CREATION", ((IOra11TablePartitionDescription) clause).getDeferredSegmentCreation());

        // This generator is constructed on each use with six true arguments rather than fetched
        // via getInstance, and the overflow segment below uses the same arguments.
        if (clause.getSegmentAttributes() != null)
            builder.append(clause.getSegmentAttributes(), new SegmentAttributesClauseGenerator(true, true, true, true, true, true), settings);
        // Compression is delegated to TableCompressionGenerator, which requires the clause's
        // compression keyword to be set.
        if (clause.getTableCompression() != null)
            builder.append(clause.getTableCompression(), TableCompressionGenerator.getInstance(), settings);

        // In-memory settings apply only to IOra12TablePartitionDescription and sit between
        // compression and overflow.
        if (clause instanceof IOra12TablePartitionDescription && ((IOra12TablePartitionDescription) clause).getInmemoryClause() != null)
            builder.append(((IOra12TablePartitionDescription) clause).getInmemoryClause(), InmemoryClauseGenerator.getInstance(), settings);

        // When overflow is on, OVERFLOW is written even without overflow segment attributes. Any
        // attributes present follow it inside the same sub-builder.
        if (clause.isOverflow())
        {
            ScriptBuilder b = new OraScriptBuilder("OVERFLOW");
            if (clause.getOverflowSegmentAttributeClause() != null)
                b.append(clause.getOverflowSegmentAttributeClause(), new SegmentAttributesClauseGenerator(true, true, true, true, true, true), settings);

            // The overflow sub-builder is appended with the overflow flag as the second argument.
            builder.append(b, clause.isOverflow());
        }
        else
            builder.appendEmpty(clause.isOverflow());

        // is common clause
        for (ILobStorage cl : clause.getLobStorages())
            builder.append(cl, LobPartitionAttributeGenerator.getInstance(), settings);

        // This runs after the LOB storage loop. That loop iterates getLobStorages() without a null
        // check, so the getter must not return null, though it may return an empty result.
        // Partition-level subpartitions exist only on IOra9TablePartitionDescription.
        if (clause instanceof IOra9TablePartitionDescription && ((IOra9TablePartitionDescription) clause).getPartionLevelSubpartion() != null)
            builder.append(((IOra9TablePartitionDescription) clause).getPartionLevelSubpartion(), PartitionLevelSubpartitionGenerator.getInstance(), settings);

        // The nested table column property is written last and only for
        // IOra11TablePartitionDescription.
        if (clause instanceof IOra11TablePartitionDescription && ((IOra11TablePartitionDescription) clause).getNestedTableColumnProperty() != null)
            builder.append(((IOra11TablePartitionDescription) clause).getNestedTableColumnProperty(), NestedTableColumnPropertyGenerator.getInstance(), settings);

        return builder;
    }
}
