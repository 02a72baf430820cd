/*
 * Writes the overflow segment part of an index-organized table: an optional INCLUDING column, the
 * OVERFLOW keyword, then optional segment attributes.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IIndexOrgOverflowClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ISegmentAttributesGeneratorSettings;

public class IndexOrgOverflowClauseGenerator implements IScriptGenerator<IIndexOrgOverflowClause, ISegmentAttributesGeneratorSettings>{

    private static IndexOrgOverflowClauseGenerator instance = new IndexOrgOverflowClauseGenerator();
    
    public static synchronized IndexOrgOverflowClauseGenerator getInstance()
    {
        return IndexOrgOverflowClauseGenerator.instance;
    }

    private IndexOrgOverflowClauseGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(IIndexOrgOverflowClause value, ISegmentAttributesGeneratorSettings ops)
            throws ValueMissingException 
    {
        ScriptBuilder sb = new OraScriptBuilder();
        
        if(value.getIncludingColumnName() != null)
        {
            // INCLUDING comes before OVERFLOW; for a column named c with no segment attributes the
            // result is INCLUDING c OVERFLOW.
            sb.appendWithPrefix("INCLUDING", value.getIncludingColumnName());
        }
        
        // This is written unconditionally, so even a value with every part null produces OVERFLOW
        // on its own.
        sb.appendKeyword("OVERFLOW");
        
        if(value.getSegmentAttribute() != null)
        {
            // Segment attributes use a fresh generator with all six flags true, as in the other
            // organization generators.
            sb.append(value.getSegmentAttribute(), new SegmentAttributesClauseGenerator(true, true, true, true, true, true), ops);
        }
        
        return sb;
    }

}
