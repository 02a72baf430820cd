/*
 * Renders an index organization: the organization name, optional segment attributes, then the
 * required index-organized table clause, which is handed to IndexOrgTableClauseGenerator. It is
 * not gated by the partition setting.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IIndexOrganization;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ISegmentAttributesGeneratorSettings;

public class IndexOrganizationGenerator implements IScriptGenerator<IIndexOrganization, ISegmentAttributesGeneratorSettings>{

    private static IndexOrganizationGenerator instance = new IndexOrganizationGenerator();
    
    public static synchronized IndexOrganizationGenerator getInstance()
    {
        return IndexOrganizationGenerator.instance;
    }

    private IndexOrganizationGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(IIndexOrganization value, ISegmentAttributesGeneratorSettings ops) throws ValueMissingException 
    {
        ScriptBuilder sb = new OraScriptBuilder();
        
        sb.append(value.getOrganizationType(), PhysicalOrganizationNameGenerator.getInstance(), ops);
        if(value.getSegmentAttributes() != null)
        {
            // The segment attributes generator is built on each call with all six flags true, as
            // elsewhere in this package.
            sb.append(value.getSegmentAttributes(), new SegmentAttributesClauseGenerator(true, true, true, true, true, true), ops);
        }
        
        // This check comes after the earlier appends, but throwing discards the local builder, so
        // callers never receive a partial result.
        if(value.getIndexOrgTableClause()==null) throw new ValueMissingException("index_org_table_clause");
        
        sb.append(value.getIndexOrgTableClause(), IndexOrgTableClauseGenerator.getInstance(), ops);
        
        return sb;
    }

}
