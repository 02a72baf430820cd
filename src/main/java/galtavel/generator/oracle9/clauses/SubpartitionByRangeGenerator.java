/*
 * Builds SUBPARTITION BY RANGE from a list of columns plus an optional subpartition template
 * delegated to SubpartitionTemplateGenerator. With partition generation off in the settings, an
 * empty builder is returned and the clause is not validated.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISubpartitionByRange;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class SubpartitionByRangeGenerator implements IScriptGenerator<ISubpartitionByRange, IPartitioningStorageGeneratorSettings>
{
    private static SubpartitionByRangeGenerator instance = new SubpartitionByRangeGenerator();

    public synchronized static SubpartitionByRangeGenerator getInstance()
    {
        return instance;
    }

    private SubpartitionByRangeGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(ISubpartitionByRange clause, IPartitioningStorageGeneratorSettings settings) throws ValueMissingException
    {
        if (!settings.generatePartition())
            return new OraScriptBuilder();
        ScriptBuilder builder = new OraScriptBuilder("SUBPARTITION BY RANGE");
        // Both a null array and an empty one are rejected. For example, a columns array of length
        // 0 raises ValueMissingException("column"), which is stricter than the hash variant's
        // null-only check.
        if (clause.getColumns() == null || clause.getColumns().length == 0)
            throw new ValueMissingException("column");
        builder.appendList(true, clause.getColumns());
        // The template is optional and receives the same settings, so its own partition switch
        // agrees with this one.
        if (clause.getSubpartitionTemplate() != null)
            builder.append(clause.getSubpartitionTemplate(), SubpartitionTemplateGenerator.getInstance(), settings);
        return builder;
    }

}
