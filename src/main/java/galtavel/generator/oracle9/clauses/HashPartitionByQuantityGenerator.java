/*
 * Writes the PARTITIONS n form of hash partitioning in a fixed order: the count, an optional STORE
 * IN tablespace list, compression that depends on the version, then an optional OVERFLOW STORE IN
 * list. The compression clauses depend on the runtime type of the value. The 11 variant emits key
 * compression, and the 12 variant emits index compression through the oracle12 generator. Like its
 * siblings it is a stateless singleton gated by the partition-generation setting.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IHashPartitionByQuantity;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11HashPartitionByQuantity;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IOra12HashPartitionByQuantity;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitionGeneratorSettings;
import galtavel.generator.oracle12.clauses.type.index.IndexCompressionGenerator;

public class HashPartitionByQuantityGenerator implements IScriptGenerator<IHashPartitionByQuantity, IPartitionGeneratorSettings>{

    private static HashPartitionByQuantityGenerator instance = new HashPartitionByQuantityGenerator();
    
    public static synchronized HashPartitionByQuantityGenerator getInstance()
    {
        return HashPartitionByQuantityGenerator.instance;
    }

    private HashPartitionByQuantityGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(IHashPartitionByQuantity value, IPartitionGeneratorSettings ops) throws ValueMissingException
    {
        // When partition generation is disabled this returns an empty builder before the quantity
        // is checked.
        if(!ops.generatePartition())
        {
            return new OraScriptBuilder();
        }
        
        ScriptBuilder sb = new OraScriptBuilder("PARTITIONS");
        
        // The count is the only required part. For example, a quantity of 4 with tablespaces a and
        // b and nothing else gives PARTITIONS 4 followed by STORE IN and the two names.
        if(value.getQuantity() == null) throw new ValueMissingException("hash_partition_quantity");
        
        sb.append(value.getQuantity());
        
        if(value.getStoreInTableSpaces() != null)
        {
            sb.appendListWithPrefix("STORE IN", true, value.getStoreInTableSpaces());
        }
        
        // The 11 branch is tested first, so a value that implements both interfaces gets key
        // compression only. A value of neither type gets no compression clause.
        if(value instanceof IOra11HashPartitionByQuantity)
        {   
            if(((IOra11HashPartitionByQuantity)value).getTableCompression() !=null)
            {
                sb.append(((IOra11HashPartitionByQuantity)value).getTableCompression(), TableCompressionGenerator.getInstance(), ops);
            }
            
            if(((IOra11HashPartitionByQuantity)value).getKeyCompression() !=null)
            {
                sb.append(((IOra11HashPartitionByQuantity)value).getKeyCompression(), KeyCompressionClauseGenerator.getInstance(), ops);
            }
        }
        else if(value instanceof IOra12HashPartitionByQuantity)
        {   
            if(((IOra12HashPartitionByQuantity)value).getTableCompression() !=null)
            {
                sb.append(((IOra12HashPartitionByQuantity)value).getTableCompression(), TableCompressionGenerator.getInstance(), ops);
            }
            
            if(((IOra12HashPartitionByQuantity)value).getIndexCompression() !=null)
            {
                sb.append(((IOra12HashPartitionByQuantity)value).getIndexCompression(), IndexCompressionGenerator.getInstance(), ops);
            }
        }
       
        // Overflow tablespaces come last, after any compression clause.
        if(value.getOverflowTableSpaces() != null)
        {
            sb.appendListWithPrefix("OVERFLOW STORE IN", true, value.getOverflowTableSpaces());
        }
        
        return sb;
    }

}
