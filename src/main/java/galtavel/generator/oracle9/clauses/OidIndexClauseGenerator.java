/*
 * Renders an OIDINDEX clause: the keyword, an optional index name through ObjectClauseGenerator,
 * then the tablespace and physical attributes in brackets. The attributes are collected in a
 * separate builder first, so the method can tell whether any were produced before it returns the
 * clause.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.IOidIndexClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.clauses.ObjectClauseGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;

public class OidIndexClauseGenerator  extends AbstractOraGenerator implements IScriptGenerator<IOidIndexClause, IOraTableGenerationSettings>{
	private static OidIndexClauseGenerator instance = new OidIndexClauseGenerator();
	
	public static synchronized OidIndexClauseGenerator getInstance() {
		return instance;
	}
	
	private OidIndexClauseGenerator() {
	}

	@Override
	public ScriptBuilder getScript(IOidIndexClause clause, IOraTableGenerationSettings settings) throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder();
		
		builder.appendKeyword("OIDINDEX");
		
		// The index name is optional; when it is null, the keyword is followed directly by the
		// bracketed attributes.
		if(clause.getIndex() != null)
			builder.append(clause.getIndex(), ObjectClauseGenerator.getInstance(), settings);
		
		ScriptBuilder attrBuilder = new OraScriptBuilder();
		
		if(clause.getTableSpaceName() != null || clause.getPhysicalAttributes() != null){
			if(clause.getTableSpaceName() != null)
				appendTablespace(attrBuilder, clause.getTableSpaceName(), settings);

			// Physical attributes are rendered by a PhysicalAttributesClauseGenerator constructed
			// for this call rather than by a shared instance. They follow the tablespace written
			// by appendTablespace.
			if(clause.getPhysicalAttributes() != null)
				attrBuilder.append(clause.getPhysicalAttributes(), 
						new PhysicalAttributesClauseGenerator(true, true, true, true, true), 
						settings);
		}
		
		// without attributes the whole clause is omitted
		if(attrBuilder.isEmpty())
			return attrBuilder;

		builder.appendInBrackets(attrBuilder);

		return builder;
	}

}
