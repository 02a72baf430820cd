/*
 * Renders one array DML type entry as a bracketed group: the type with its owner, optionally
 * followed by a comma and the varray type with its owner. The owner-qualified names come from
 * addNameClause, inherited from AbstractOraGenerator, which is given the settings passed in by
 * ArrayDmlClauseGenerator.
 */
package galtavel.generator.oracle10.indextype;

import com.dell.galtavel.dbmodel.oracle.api.oracle10.indextype.IArrayDmlType;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IIndextypeGeneratorSettings;

@SuppressWarnings("rawtypes")
public class ArrayDmlTypeGenerator extends AbstractOraGenerator implements IScriptGenerator<IArrayDmlType, IIndextypeGeneratorSettings>
{
	private static ArrayDmlTypeGenerator instance = new ArrayDmlTypeGenerator();

	public static synchronized ArrayDmlTypeGenerator getInstance()
	{
		return instance;
	}

	private ArrayDmlTypeGenerator() {}
	
	@Override
	public ScriptBuilder getScript(final IArrayDmlType clause, final IIndextypeGeneratorSettings settings) throws ValueMissingException 
	{
		final OraScriptBuilder builder = new OraScriptBuilder();
		
		// The type is required and is checked before anything is written, so a missing type raises
		// ValueMissingException and returns no output. The varray owner is used only when a varray
		// type exists. In shape, a type alone gives (type), and both give (type, varray type).
		if(clause.getType() == null)
		{
			throw new ValueMissingException("type"); //$NON-NLS-1$
		}
		builder.appendLeftBracket();
		addNameClause(builder, settings, clause.getType(), clause.getTypeOwner());
		if(clause.getVarrayType() != null)
		{
			builder.appendComma();
			addNameClause(builder, settings, clause.getVarrayType(), clause.getVarrayTypeOwner());
		}
		return builder.appendRightBracket();
	}
}
