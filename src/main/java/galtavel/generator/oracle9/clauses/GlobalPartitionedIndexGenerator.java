/*
 * Renders the global partitioning part of an index definition. The range variant lists its
 * partition bounds through IndexPartitioningClauseGenerator. The hash variant hands either a
 * partition count or a list of named partitions to the matching hash generator. One shared,
 * stateless instance serves all callers, and it writes nothing when the settings turn partition
 * generation off.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IGlobalPartitionedIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.clauses.common.IHashByQuantityGlobalPartitionedIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.clauses.common.IHashGlobalPartitionedIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.clauses.common.IIndividualHashGlobalPartitionedIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.clauses.common.IRangeGlobalPartitionedIndex;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitioningStorageGeneratorSettings;

public class GlobalPartitionedIndexGenerator extends AbstractOraGenerator implements IScriptGenerator<IGlobalPartitionedIndexClause, IPartitioningStorageGeneratorSettings>{

    /**
     * Created once when the class initializes; the generator holds no state, so every caller can
     * share it.
     */
    private static GlobalPartitionedIndexGenerator instance = new GlobalPartitionedIndexGenerator();
    
    public static synchronized GlobalPartitionedIndexGenerator getInstance()
    {
        return GlobalPartitionedIndexGenerator.instance;
    }

    private GlobalPartitionedIndexGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(IGlobalPartitionedIndexClause value, IPartitioningStorageGeneratorSettings ops) throws ValueMissingException
    {
        // With partition generation off the caller gets an empty builder, so no validation runs
        // and missing columns are not reported.
        if(!ops.generatePartition())
        {
            return new OraScriptBuilder();
        }
        
        ScriptBuilder sb = new OraScriptBuilder("GLOBAL PARTITION");
        
        // This is checked before the variant is known, so a hash variant with no columns fails
        // here just like a range one.
        if(value.getColumns()==null) throw new ValueMissingException("column list");
        
        // Both required parts are checked before anything is appended. A value that is neither
        // range nor hash passes these checks and returns with only the opening keywords.
        if(value instanceof IRangeGlobalPartitionedIndex && ((IRangeGlobalPartitionedIndex)value).getIndexPartioningClauses() == null)
                throw new ValueMissingException("index partitioning");
        
        if(value instanceof IRangeGlobalPartitionedIndex)
        {
            sb.appendKeyword("BY RANGE");
            sb.appendNameList(true, value.getColumns());
            
            sb.appendList(true, IndexPartitioningClauseGenerator.getInstance(), ops, ((IRangeGlobalPartitionedIndex)value).getIndexPartioningClauses());
        }
        else if(value instanceof IHashGlobalPartitionedIndex)
        {
            sb.appendKeyword("BY HASH");
            sb.appendNameList(true, value.getColumns());
            
            // A hash value that is neither by-quantity nor individual emits only BY HASH and its
            // columns, with no partition description.
            if(value instanceof IHashByQuantityGlobalPartitionedIndex)
            {
                sb.append(((IHashByQuantityGlobalPartitionedIndex)value).getHashPartitionsByQuantity(), HashPartitionByQuantityGenerator.getInstance(), ops);
            }
            else if(value instanceof IIndividualHashGlobalPartitionedIndex)
            {
                sb.append(((IIndividualHashGlobalPartitionedIndex)value).getIndividualHashPartitions(), IndividualHashPartitionsGenerator.getInstance(), ops);
            }
        }
        
        return sb;
    }

}
