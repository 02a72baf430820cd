/*
 * Writes one named hash partition: the PARTITION keyword, then the partition name and its optional
 * storage clause through PartitioningStorageClauseGenerator. Nothing is written when partition
 * generation is off.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IIndividualHashPartition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class IndividualHashPartitionGenerator implements IScriptGenerator<IIndividualHashPartition, IPartitioningStorageGeneratorSettings>{

    private static IndividualHashPartitionGenerator instance = new IndividualHashPartitionGenerator();
    
    public static synchronized IndividualHashPartitionGenerator getInstance()
    {
        return IndividualHashPartitionGenerator.instance;
    }

    private IndividualHashPartitionGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(IIndividualHashPartition value, IPartitioningStorageGeneratorSettings ops) throws ValueMissingException
    {
        ScriptBuilder sb = new OraScriptBuilder();
        
        if(!ops.generatePartition())
        {
            return sb;
        }
        
        // The keyword is appended even when the name is null, so such a value renders as PARTITION
        // alone.
        sb.appendKeyword("PARTITION");
        
        if(value.getPartition() != null)
        {
            sb.appendName(value.getPartition());
           
            // The storage clause is nested inside the name check, so it is dropped whenever the
            // name is missing, even if the clause is set.
            if(value.getPartitioningStorageClause() != null)
            {
                sb.append(value.getPartitioningStorageClause(), PartitioningStorageClauseGenerator.getInstance(), ops);
            }
        }
        
        return sb;
    }

}
