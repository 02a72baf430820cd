/*
 * Produces the PARTITION BY HASH clause of a table in this order: the key columns, then an
 * optional subpartition clause for the 11 composite variant, then the partition description handed
 * to HashPartitionGenerator. It returns an empty builder when partition generation is off.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IHashPartitioning;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11CompositeHashPartitioning;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class HashPartitioningGenerator implements IScriptGenerator<IHashPartitioning, IPartitioningStorageGeneratorSettings>{

    private static HashPartitioningGenerator instance = new HashPartitioningGenerator();
    
    public static synchronized HashPartitioningGenerator getInstance()
    {
        return HashPartitioningGenerator.instance;
    }

    private HashPartitioningGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(IHashPartitioning value, IPartitioningStorageGeneratorSettings ops) throws ValueMissingException
    {
        if(!ops.generatePartition())
        {
            return new OraScriptBuilder();
        }
        
        ScriptBuilder sb = new OraScriptBuilder("PARTITION BY HASH");
        
        // Both required parts are checked before anything is appended, so a failure never leaves a
        // half-built clause behind.
        if(value.getColumns()==null) throw new ValueMissingException("columns");
        if(value.getHashPartition() == null) throw new ValueMissingException("hash_partition");
        
        sb.appendList(true, value.getColumns());
        
        // The subpartition clause must sit between the column list and the partition description,
        // and moving it would change the emitted order. Values that are not composite, or
        // composite ones without a subpartition, go straight to the partition description.
        if(value instanceof IOra11CompositeHashPartitioning && ((IOra11CompositeHashPartitioning)value).getSubpartition()!=null)
        {
            sb.append(((IOra11CompositeHashPartitioning)value).getSubpartition(), CompositeSubpartitionGenerator.getInstance(), ops);
        }
        
        sb.append(value.getHashPartition(), HashPartitionGenerator.getInstance(), ops);
        
        return sb;
    }

}
