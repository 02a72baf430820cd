/*
 * Sends a hash partition description to the generator for its concrete form: an explicit list of
 * named partitions, or a partition count. IIndividualHashPartitions is tested first, so a value
 * that implements both interfaces is rendered as a named list. A value of any other type yields an
 * empty builder, and nothing is written when partition generation is off.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IHashPartition;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IHashPartitionByQuantity;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IIndividualHashPartitions;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class HashPartitionGenerator implements IScriptGenerator<IHashPartition, IPartitioningStorageGeneratorSettings>{

    private static HashPartitionGenerator instance = new HashPartitionGenerator();
    
    public static synchronized HashPartitionGenerator getInstance()
    {
        return HashPartitionGenerator.instance;
    }

    private HashPartitionGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(IHashPartition value, IPartitioningStorageGeneratorSettings ops) throws ValueMissingException
    {
        // The builder is created before the settings check, so the disabled path and the no-match
        // path both return the same empty result.
        OraScriptBuilder sb = new OraScriptBuilder();
        if(!ops.generatePartition())
        {
            return sb;
        }
        if(value instanceof IIndividualHashPartitions)
        {
            sb.append((IIndividualHashPartitions) value, IndividualHashPartitionsGenerator.getInstance(), ops);
        }
        else if(value instanceof IHashPartitionByQuantity)
        {
            sb.append((IHashPartitionByQuantity) value, HashPartitionByQuantityGenerator.getInstance(), ops);
        }
        
        return sb;
    }

}
