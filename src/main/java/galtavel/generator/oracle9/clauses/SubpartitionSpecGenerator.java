/*
 * Builds a single SUBPARTITION entry with an optional name, optional list values and an optional
 * partitioning storage clause. The nested parts are delegated to ListValuesClauseGenerator and
 * PartitioningStorageClauseGenerator. With partition generation off, an empty builder is returned.
 * Only the first list entry is inspected, so an array whose first entry has a null value drops the
 * whole list clause even if later entries hold values.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISubpartitionSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class SubpartitionSpecGenerator implements IScriptGenerator<ISubpartitionSpec, IPartitioningStorageGeneratorSettings>
{
    private static SubpartitionSpecGenerator instance = new SubpartitionSpecGenerator();

    public synchronized static SubpartitionSpecGenerator getInstance()
    {
        return instance;
    }

    private SubpartitionSpecGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(ISubpartitionSpec clause, IPartitioningStorageGeneratorSettings settings) throws ValueMissingException
    {
        if (!settings.generatePartition())
            return new OraScriptBuilder();

        // Unlike SubpartitionTemplateSubpartitionGenerator, nothing here is mandatory, so a clause
        // with no parts set yields just the SUBPARTITION keyword.
        ScriptBuilder builder = new OraScriptBuilder("SUBPARTITION");
        // An unnamed subpartition skips the name and continues directly with any list values and
        // storage.
        if (clause.getSubpartition() != null)
            builder.appendName(clause.getSubpartition());
        // list values are only written when the first value is set
        if (clause.getListValueClause() != null && clause.getListValueClause().getListValues() != null && clause.getListValueClause().getListValues().length > 0
                && clause.getListValueClause().getListValues()[0] != null
                && clause.getListValueClause().getListValues()[0].getValue() != null)
            builder.append(clause.getListValueClause(), ListValuesClauseGenerator.getInstance(), settings);
        // Storage attributes always follow the list values, and both nested generators share these
        // settings.
        if (clause.getPartitionStorageClause() != null)
            builder.append(clause.getPartitionStorageClause(), PartitioningStorageClauseGenerator.getInstance(), settings);
        return builder;
    }

}
