/*
 * Turns a list of named hash partitions into a list of PARTITION entries, rendering each element
 * with IndividualHashPartitionGenerator. It is reached from HashPartitionGenerator for tables and
 * from GlobalPartitionedIndexGenerator for global hash indexes.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IIndividualHashPartitions;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class IndividualHashPartitionsGenerator implements IScriptGenerator<IIndividualHashPartitions, IPartitioningStorageGeneratorSettings>{

    private static IndividualHashPartitionsGenerator instance = new IndividualHashPartitionsGenerator();
    
    public static synchronized IndividualHashPartitionsGenerator getInstance()
    {
        return IndividualHashPartitionsGenerator.instance;
    }

    private IndividualHashPartitionsGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(IIndividualHashPartitions value, IPartitioningStorageGeneratorSettings ops) throws ValueMissingException 
    {
        ScriptBuilder sb = new OraScriptBuilder();
        
        if(!ops.generatePartition())
        {
            return sb;
        }
        
       // The settings are checked here and again inside each element's generator. With partition
       // generation off, this method returns before touching the list.
       sb.appendList(true, IndividualHashPartitionGenerator.getInstance(), ops, value.getPartitions());
        
        return sb;
    }

}
