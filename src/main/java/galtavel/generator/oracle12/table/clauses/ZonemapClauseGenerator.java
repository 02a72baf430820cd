/*
 * Writes the zonemap clause: a required with-or-without value, followed by MATERIALIZED ZONEMAP
 * and an optional bracketed zonemap name. The text is produced only for WITH, or for any value
 * when the settings ask to generate everything.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle10.indextype.WithWithout;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IZonemapClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ZonemapClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IZonemapClause,IGeneratorSettings>{

	private static ZonemapClauseGenerator instance = new ZonemapClauseGenerator();
	
	public static synchronized ZonemapClauseGenerator getInstance() {
		return instance;
	}
	
	private ZonemapClauseGenerator(){
		
	}
	
	@Override
	public ScriptBuilder getScript(IZonemapClause clause, IGeneratorSettings settings) throws ValueMissingException {
		if(clause.getWith() == null) throw new ValueMissingException("with or without");
		
		OraScriptBuilder builder = new OraScriptBuilder();
				
		// With WITHOUT and generateAll false, the builder is returned with nothing appended. With
		// WITHOUT and generateAll true, the WITHOUT value, the suffix and any name are written.
		if(clause.getWith().getEnum() == WithWithout.WithWithoutEnum.WITH || settings.generateAll()){
			builder.appendWithSuffix(clause.getWith(),"MATERIALIZED ZONEMAP");
			if(clause.getZonemapName() != null) builder.appendNameInBrackets(clause.getZonemapName());
		}
		
		return builder;
	}
}
