/*
 * Writes a tiering clause: a required tablespace name after TIER TO, followed by an optional READ
 * ONLY flag.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.ITieringClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class TieringClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<ITieringClause,IGeneratorSettings>{

	private static TieringClauseGenerator instance = new TieringClauseGenerator();
	
	public static synchronized TieringClauseGenerator getInstance() {
		return instance;
	}
	
	private TieringClauseGenerator(){

	}
	
	@Override
	public ScriptBuilder getScript(ITieringClause clause, IGeneratorSettings settings) throws ValueMissingException {
		// The tablespace is checked before the builder is made, so a missing one raises
		// ValueMissingException and no partial text is built.
		if(clause.getTablespace() == null) throw new ValueMissingException("tablespace");
		OraScriptBuilder builder = new OraScriptBuilder("TIER TO");
		builder.appendName(clause.getTablespace());
		// isReadOnly returns a value that may be null. When it is null, appendBooleanTrue is not
		// called. Otherwise the flag and the READ ONLY text are handed to it.
		if(clause.isReadOnly() != null) builder.appendBooleanTrue("READ ONLY", clause.isReadOnly());
		return builder;
	}

}
