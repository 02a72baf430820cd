package galtavel.generator.oracle9.dimension.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.dimension.clauses.IDimensionJoinClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.dimension.clauses.IHierarchyClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

/**
 * Scripts HIERARCHY, its name, then the chain of levels and any join clauses, all inside
 * parentheses.
 */
public class HierarchyClauseGenerator 
		extends AbstractOraGenerator 
		implements IScriptGenerator<IHierarchyClause, IGeneratorSettings>
{
	
	//the single instance of the generator
	private static HierarchyClauseGenerator instance = new HierarchyClauseGenerator();
	
	/**
	 * retieves the single instance of the generator
	 * <br>This is convenince method and should only be used to retrieve the instance to then call getScript()
	 * 
	 * @return the instance of the generator
	 */
	public static synchronized HierarchyClauseGenerator getInstance()
	{
		return instance;
	}
	
	// empty private constructor
	private HierarchyClauseGenerator()
	{}
	
	/**
	 * Generates the script for a hierarchy clause
	 * @param clause the hierarchy clause
	 * @return the script for the hierarchy clause
	 */
	public ScriptBuilder getScript(IHierarchyClause clause, IGeneratorSettings settings) throws ValueMissingException
	{
		
		OraScriptBuilder builder = new OraScriptBuilder("HIERARCHY");
		
		//add the hierarchy name
		builder.appendName(clause.getHierarchy());
		
		builder.appendKeyword("(");
		
		//generate the hierarchy
		for(int i=0; i<clause.getLevels().length; i++)
		{
			//indent a little
			builder.appendKeyword("\t").appendKeyword("\t");
			
			// Levels are written in array order. For levels a, b, c the output reads a CHILD OF b
			// CHILD OF c, so each entry is the child of the next.
			builder.appendName(clause.getLevels()[i]);
			
			// The last level gets no CHILD OF after it.
			if(i<clause.getLevels().length-1)
			{
				builder.appendKeyword("CHILD OF");
			}
		}
		
		//add the join clauses
		if(clause.getJoinClauses() != null)
		{
			// Join clauses are optional, and a null array adds none. Each clause is written after
			// the level chain.
			for(IDimensionJoinClause jc : clause.getJoinClauses())
			{
				builder.appendKeyword("\t");
				builder.append(jc, DimensionJoinClauseGenerator.getInstance(), settings);
			}
		}
		
		// The closing parenthesis comes after the join clauses, so the join keys sit inside the
		// hierarchy's parentheses.
		builder.appendKeyword(")");
		
		return builder;
	}
}
