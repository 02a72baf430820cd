/*
 * Builds the heap organization part of a table definition in this order: the organization name,
 * optional segment attributes, and optional table compression on its own line. The 12 variant then
 * adds optional in-memory and ILM clauses. Unlike the partition generators it has no settings
 * gate, and the organization name is appended unconditionally.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IHeapOrganization;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational.IOra12HeapOrganization;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IHeapOrganizationGeneratorSettings;
import galtavel.generator.oracle12.table.clauses.IlmClauseGenerator;
import galtavel.generator.oracle12.table.clauses.InmemoryTableClauseGenerator;

public class HeapOrganizationGenerator implements IScriptGenerator<IHeapOrganization, IHeapOrganizationGeneratorSettings> 
{

    private static HeapOrganizationGenerator instance = new HeapOrganizationGenerator();

    public static synchronized HeapOrganizationGenerator getInstance() 
    {
        return instance;
    }

    private HeapOrganizationGenerator() 
    {
    }

    @Override
    public ScriptBuilder getScript(IHeapOrganization value, IHeapOrganizationGeneratorSettings ops) throws ValueMissingException 
    {
        ScriptBuilder sb = new OraScriptBuilder();
        
        sb.append(value.getOrganizationType(), PhysicalOrganizationNameGenerator.getInstance(), ops);
        
        if(value.getSegmentAttributes() != null)
        {
            // A new SegmentAttributesClauseGenerator is built on each call, with all six
            // constructor flags set to true.
            sb.append(value.getSegmentAttributes(), new SegmentAttributesClauseGenerator(true, true, true, true, true, true), ops);
        }
        
        if(value.getTableCompression() != null)
        {
            // The line break is emitted only when compression follows, so a value without
            // compression adds no extra line.
            sb.appendNewLine();
            sb.append(value.getTableCompression(), TableCompressionGenerator.getInstance(), ops);
        }
        
        // Both 12 clauses are optional and independent of each other. When both are present, the
        // in-memory clause comes before the ILM clause.
        if(value instanceof IOra12HeapOrganization)
        {
            if(((IOra12HeapOrganization)value).getInmemoryTableClause() != null)
            {
                sb.append(((IOra12HeapOrganization)value).getInmemoryTableClause(), InmemoryTableClauseGenerator.getInstance(), ops);
            }
            
            if(((IOra12HeapOrganization)value).getIlmClause() != null)
            {
                sb.append(((IOra12HeapOrganization)value).getIlmClause(), IlmClauseGenerator.getInstance(), ops);
            }
        }
        
        return sb;
    }
}
