/*
 * Renders the ARRAY DML part of an indextype definition: the WITH or WITHOUT value, the ARRAY DML
 * keyword, and an optional list of array types, each rendered by ArrayDmlTypeGenerator. A missing
 * WITH/WITHOUT value is an error. A WITHOUT with no types is dropped unless the settings ask to
 * generate everything.
 */
package galtavel.generator.oracle10.indextype;

import com.dell.galtavel.dbmodel.oracle.api.oracle10.indextype.IArrayDmlClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.indextype.WithWithout;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IIndextypeGeneratorSettings;

@SuppressWarnings("rawtypes")
public class ArrayDmlClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IArrayDmlClause, IIndextypeGeneratorSettings>
{
	private static ArrayDmlClauseGenerator instance = new ArrayDmlClauseGenerator();

	public static synchronized ArrayDmlClauseGenerator getInstance()
	{
		return instance;
	}

	private ArrayDmlClauseGenerator() {}
	
	@SuppressWarnings("unchecked")
	@Override
	public ScriptBuilder getScript(final IArrayDmlClause clause, final IIndextypeGeneratorSettings settings) throws ValueMissingException 
	{
		final OraScriptBuilder builder = new OraScriptBuilder();
		if(clause.getWith() == null)
		{
			throw new ValueMissingException("WITH or WITHOUT"); //$NON-NLS-1$
		}
		
		// Example: with generateAll false, types null or empty and WITHOUT set, the empty builder
		// is returned and the clause adds nothing to the script. With generateAll true, the same
		// clause still yields the WITHOUT value and ARRAY DML.
		if(!settings.generateAll() && (clause.getTypes() == null || clause.getTypes().length == 0) && clause.getWith().getEnum() == WithWithout.WithWithoutEnum.WITHOUT)
		{
			return builder;
		}

		if(clause.getWith() != null)
		{
			builder.append(clause.getWith());
		}		
		builder.appendKeyword("ARRAY DML"); //$NON-NLS-1$
		
		// Types are listed only when the array has at least one entry, so WITH with no types ends
		// at the ARRAY DML keyword.
		if(clause.getTypes() != null && clause.getTypes().length > 0)
		{
			builder.appendList(false, ArrayDmlTypeGenerator.getInstance(), settings, clause.getTypes());
		}
				
		return builder;
	}
}
