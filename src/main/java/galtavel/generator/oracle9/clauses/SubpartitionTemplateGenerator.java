/*
 * Builds SUBPARTITION TEMPLATE in one of two forms. The first is a list of template subpartitions,
 * each produced by SubpartitionTemplateSubpartitionGenerator. The second, used when no list is
 * given, is a bare hash subpartition count. With partition generation off, an empty builder is
 * returned.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISubpartitionTemplate;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class SubpartitionTemplateGenerator implements IScriptGenerator<ISubpartitionTemplate, IPartitioningStorageGeneratorSettings>
{
    private static SubpartitionTemplateGenerator instance = new SubpartitionTemplateGenerator();

    public synchronized static SubpartitionTemplateGenerator getInstance()
    {
        return instance;
    }

    private SubpartitionTemplateGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(ISubpartitionTemplate clause, IPartitioningStorageGeneratorSettings settings) throws ValueMissingException
    {
        if (!settings.generatePartition())
            return new OraScriptBuilder();
        ScriptBuilder builder = new OraScriptBuilder("SUBPARTITION TEMPLATE");
        // The subpartition list wins whenever it is non-null, so a set quantity is then ignored.
        // An empty but non-null array still takes this branch.
        if (clause.getSubpartitions() != null)
            builder.appendList(true, SubpartitionTemplateSubpartitionGenerator.getInstance(), settings, clause.getSubpartitions());
        else
        {
            // A quantity is required only when the list is absent. Both being null raises
            // ValueMissingException("quantity").
            if (clause.getHashSubpartitionQuantity() == null)
                throw new ValueMissingException("quantity");
            // The count follows the keyword as a plain value, with no SUBPARTITIONS prefix.
            builder.append(clause.getHashSubpartitionQuantity());
        }
        return builder;
    }

}
