/*
 * Builds the SUBPARTITION BY HASH clause. It writes the column list, followed either by a
 * SUBPARTITIONS count with optional STORE IN tablespaces or by a subpartition template.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISubpartitionByHash;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class SubpartitionByHashGenerator implements IScriptGenerator<ISubpartitionByHash, IPartitioningStorageGeneratorSettings>
{
    private static SubpartitionByHashGenerator instance = new SubpartitionByHashGenerator();

    public synchronized static SubpartitionByHashGenerator getInstance()
    {
        return instance;
    }

    private SubpartitionByHashGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(ISubpartitionByHash clause, IPartitioningStorageGeneratorSettings settings) throws ValueMissingException
    {
        // The settings check runs before validation, so with partition generation off an empty
        // builder comes back even for a clause with no columns.
        if (!settings.generatePartition())
            return new OraScriptBuilder();

        ScriptBuilder builder = new OraScriptBuilder("SUBPARTITION BY HASH");
        if (clause.getColumnNames() == null)
            throw new ValueMissingException("columns");
        builder.appendList(true, clause.getColumnNames());
        // A quantity takes precedence over a template. When both are set only the count branch is
        // written, and the template is used only when the quantity is null. With neither set, only
        // the columns follow the keyword.
        if (clause.getQuantity() != null)
        {
            // The count and STORE IN parts are assembled in a separate builder, then appended to
            // the main builder with the quantity as the second argument.
            ScriptBuilder b = new OraScriptBuilder();
            b.appendWithPrefix("SUBPARTITIONS", clause.getQuantity());
            if (clause.getStoreInTablespaces() != null)
                b.appendListWithPrefix("STORE IN", true, clause.getStoreInTablespaces());
            builder.append(b, clause.getQuantity());
        }
        else if (clause.getSubpartitionTemplate() != null)
            builder.append(clause.getSubpartitionTemplate(), SubpartitionTemplateGenerator.getInstance(), settings);
        return builder;
    }

}
