/*
 * Builds SUBPARTITION BY LIST for a single column, written as a name in brackets, with an optional
 * subpartition template delegated to SubpartitionTemplateGenerator. When partition generation is
 * switched off in the settings, an empty builder is returned before the column is checked.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISubpartitionByList;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class SubpartitionByListGenerator implements IScriptGenerator<ISubpartitionByList, IPartitioningStorageGeneratorSettings>
{
    private static SubpartitionByListGenerator instance = new SubpartitionByListGenerator();

    public synchronized static SubpartitionByListGenerator getInstance()
    {
        return instance;
    }

    private SubpartitionByListGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(ISubpartitionByList clause, IPartitioningStorageGeneratorSettings settings) throws ValueMissingException
    {
        if (!settings.generatePartition())
            return new OraScriptBuilder();
        ScriptBuilder builder = new OraScriptBuilder("SUBPARTITION BY LIST");
        // Only one column is supported here, and a null column raises
        // ValueMissingException("column").
        if (clause.getColumn() == null)
            throw new ValueMissingException("column");
        // The column name is built in its own builder so that appendInBrackets wraps just the
        // name.
        builder.appendInBrackets(new OraScriptBuilder().appendName(clause.getColumn()));
        // The same settings are passed on, so the template generator applies the same partition
        // switch.
        if (clause.getSubpartitionTemplate() != null)
            builder.append(clause.getSubpartitionTemplate(), SubpartitionTemplateGenerator.getInstance(), settings);

        return builder;
    }

}
