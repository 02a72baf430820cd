/*
 * Writes a PARALLEL_ENABLE clause for a routine. With no argument set only the keyword is
 * returned; otherwise a bracketed PARTITION argument BY section follows, holding the partitioning
 * type and, for HASH or RANGE, the column list and an optional streaming clause rendered by
 * StreamingClauseGenerator. The constructor is protected, so subclasses can be made.
 */
package galtavel.generator.oracle9.clauses.routine;

import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.clauses.IParallelEnableClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.PartitioningTypeEnum;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ParallelEnableClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IParallelEnableClause, IGeneratorSettings>{
	private static ParallelEnableClauseGenerator instance = new ParallelEnableClauseGenerator();

    public static synchronized ParallelEnableClauseGenerator getInstance() {
        return instance;
    }

    protected ParallelEnableClauseGenerator(){
    }

	@Override
	public ScriptBuilder getScript(final IParallelEnableClause clause, final IGeneratorSettings settings) throws ValueMissingException {
		final ScriptBuilder sb = new OraScriptBuilder("PARALLEL_ENABLE");

		if(clause.getArgument() != null){
			
			// The opening bracket travels with this keyword and appendRightBracket below closes
			// it, so both must stay inside the same argument branch.
			sb.appendKeyword("(PARTITION");
			sb.appendName(clause.getArgument());
			sb.appendKeyword("BY");
			
			sb.append(clause.getPartitioningType());
			
			if(clause.getPartitioningType() == null) 
				throw new ValueMissingException("partitioning type");
			
			// Only HASH and RANGE take columns and a streaming clause; any other type writes just
			// the type before the closing bracket.
			if(clause.getPartitioningType().getEnum() == PartitioningTypeEnum.HASH || clause.getPartitioningType().getEnum() == PartitioningTypeEnum.RANGE){
				if(clause.getColumns() == null)
					throw new ValueMissingException("columns");
				
				sb.appendList(true, clause.getColumns());
				
				if(clause.getStreamingClause() != null){
					sb.append(clause.getStreamingClause(), StreamingClauseGenerator.getInstance(), settings);
				}
			}
			sb.appendRightBracket();
		}
		
		return sb;
	}
}
