/*
 * Generates one range partition of a global index: PARTITION, an optional partition name, VALUES
 * LESS THAN with the bound values, then optional segment attributes.
 * GlobalPartitionedIndexGenerator calls it once per clause through appendList.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IIndexPartitioningClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IPartitionGeneratorSettings;

public class IndexPartitioningClauseGenerator implements IScriptGenerator<IIndexPartitioningClause, IPartitionGeneratorSettings>{

    private static IndexPartitioningClauseGenerator instance = new IndexPartitioningClauseGenerator();
    
    public static synchronized IndexPartitioningClauseGenerator getInstance()
    {
        return IndexPartitioningClauseGenerator.instance;
    }

    private IndexPartitioningClauseGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(IIndexPartitioningClause value, IPartitionGeneratorSettings ops) throws ValueMissingException 
    {
        // When partition generation is off, each clause contributes an empty builder.
        if(!ops.generatePartition())
        {
            return new OraScriptBuilder();
        }
        
        ScriptBuilder sb = new OraScriptBuilder("PARTITION");
        
        if(value.getPartition()!=null)
        {
            // Without a name the output reads PARTITION VALUES LESS THAN, followed directly by the
            // bounds.
            sb.appendName(value.getPartition());
        }
        
        sb.appendKeyword("VALUES LESS THAN");
        
        // For bounds 100 and 200 the list of those two values follows VALUES LESS THAN. The values
        // are passed on as they are, with no null check of their own.
        sb.appendList(true, value.getValues());
        
        if(value.getSegmentAttributesClause() != null)
        {
            sb.append(value.getSegmentAttributesClause(), new SegmentAttributesClauseGenerator(true, true, true, true, true, true), ops);
        }
        return sb;
    }

}
