/*
 * Builds one subpartition entry inside a subpartition template: the SUBPARTITION keyword, a
 * required name, optional list values and an optional storage clause.
 * SubpartitionTemplateGenerator calls it once per array entry with its own settings. Because it
 * returns an empty builder when partition generation is off, each entry then contributes nothing.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISubpartitionTemplateSubpartition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class SubpartitionTemplateSubpartitionGenerator implements IScriptGenerator<ISubpartitionTemplateSubpartition, IPartitioningStorageGeneratorSettings>
{
    private static SubpartitionTemplateSubpartitionGenerator instance = new SubpartitionTemplateSubpartitionGenerator();

    public synchronized static SubpartitionTemplateSubpartitionGenerator getInstance()
    {
        return instance;
    }

    private SubpartitionTemplateSubpartitionGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(ISubpartitionTemplateSubpartition clause, IPartitioningStorageGeneratorSettings settings) throws ValueMissingException
    {
        if (!settings.generatePartition())
            return new OraScriptBuilder();
        ScriptBuilder builder = new OraScriptBuilder("SUBPARTITION");
        // Unlike SubpartitionSpecGenerator, a name is mandatory here, and a null one raises
        // ValueMissingException("subpartition").
        if (clause.getSubpartition() == null)
            throw new ValueMissingException("subpartition");
        builder.appendName(clause.getSubpartition());
        // List values are appended whenever the clause object is present, without the first-value
        // check that SubpartitionSpecGenerator applies.
        if (clause.getListValuesClause() != null)
            builder.append(clause.getListValuesClause(), ListValuesClauseGenerator.getInstance(), settings);
        // The storage clause comes last and shares the same settings.
        if (clause.getPartitioningStorageClause() != null)
            builder.append(clause.getPartitioningStorageClause(), PartitioningStorageClauseGenerator.getInstance(), settings);
        return builder;
    }

}
