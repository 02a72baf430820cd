/*
 * Emits the body of an index-organized table clause from four optional parts, appended in this
 * order: the mapping table, PCTTHRESHOLD, key compression and the overflow clause. No part is
 * required, so a value with everything null returns an empty builder rather than throwing.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IIndexOrgTableClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ISegmentAttributesGeneratorSettings;

public class IndexOrgTableClauseGenerator implements IScriptGenerator<IIndexOrgTableClause, ISegmentAttributesGeneratorSettings>{

    private static IndexOrgTableClauseGenerator instance = new IndexOrgTableClauseGenerator();
    
    public static synchronized IndexOrgTableClauseGenerator getInstance()
    {
        return IndexOrgTableClauseGenerator.instance;
    }

    private IndexOrgTableClauseGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(IIndexOrgTableClause value, ISegmentAttributesGeneratorSettings ops) throws ValueMissingException 
    {
       ScriptBuilder sb = new OraScriptBuilder();
       
       if(value.getMappingTable()!= null)
       {
           // The mapping table value is appended directly, with no keyword and no delegate
           // generator.
           sb.append(value.getMappingTable());
       }
       
       if(value.getPctthreshold() != null)
       {
           // For a threshold of 20 this adds PCTTHRESHOLD 20.
           sb.appendWithPrefix("PCTTHRESHOLD", value.getPctthreshold());
       }
       
       if(value.getKeyCompression() != null)
       {
           sb.append(value.getKeyCompression(), KeyCompressionClauseGenerator.getInstance(), ops);
       }
       
       if(value.getIndexOrgOverflow() != null)
       {
           // The overflow clause goes last and carries its own INCLUDING and OVERFLOW keywords
           // from IndexOrgOverflowClauseGenerator.
           sb.append(value.getIndexOrgOverflow(), IndexOrgOverflowClauseGenerator.getInstance(), ops);
       }
       
       return sb;
    }

}
