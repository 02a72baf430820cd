/*
 * Writes the indexing clause: a builder started with the INDEXING keyword, followed by the
 * clause's indexing value, with no checks or branches. The single instance is created at class
 * load and shared through getInstance.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational.IIndexingClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class IndexingClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IIndexingClause,IGeneratorSettings>{
	
	private static IndexingClauseGenerator instance = new IndexingClauseGenerator();
	
	public static synchronized IndexingClauseGenerator getInstance() {
		return instance;
	}
	
	private IndexingClauseGenerator(){

	}
	
	@Override
	public ScriptBuilder getScript(IIndexingClause clause, IGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder("INDEXING");
		// The value is appended without a null check, so a missing value is passed straight to the
		// builder's append.
		builder.append(clause.getIndexing());
		return builder;
	}
}
