/*
 * Writes the streaming clause used inside PARALLEL_ENABLE: the streaming type, an expression for
 * Oracle 10 clause models, the BY keyword and the column list. Columns and streaming type are both
 * checked before anything is appended.
 */
package galtavel.generator.oracle9.clauses.routine;

import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.clauses.IStreamingClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.routine.clauses.IOra10StreamingClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class StreamingClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IStreamingClause, IGeneratorSettings>{
	private static StreamingClauseGenerator instance = new StreamingClauseGenerator();

    public static synchronized StreamingClauseGenerator getInstance() {
        return instance;
    }

    protected StreamingClauseGenerator(){
    }

	@Override
	public ScriptBuilder getScript(final IStreamingClause clause, final IGeneratorSettings settings) throws ValueMissingException {
		final ScriptBuilder sb = new OraScriptBuilder();
	
		if(clause.getColumns() == null)
			throw new ValueMissingException("columns");
		
		if(clause.getStreamingType() == null)
			throw new ValueMissingException("streaming type");
		
		sb.append(clause.getStreamingType());
		
		// The expression is read only when the clause implements IOra10StreamingClause; other
		// models go straight from the type to BY.
		if(clause instanceof IOra10StreamingClause){
			sb.append(((IOra10StreamingClause)clause).getExpr());
		}
	
		sb.appendKeyword("BY");
		
		// The true argument matches the flag used for column lists in
		// ParallelEnableClauseGenerator; an empty but non-null array is not rejected here.
		sb.appendList(true, clause.getColumns());
		
		return sb;
	}
}
