/*
 * Writes an AGGREGATE or PIPELINED USING clause for a routine: the clause type, the USING keyword,
 * and the implementation type name with its owner name through addNameClause from
 * AbstractOraGenerator. Both the type and the type name are checked before the builder is created,
 * so a missing value yields an exception and no partial script.
 */
package galtavel.generator.oracle9.clauses.routine;

import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.clauses.IImplementationTypeClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ImplementationTypeClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IImplementationTypeClause, IGeneratorSettings>{
	private static ImplementationTypeClauseGenerator instance = new ImplementationTypeClauseGenerator();

    public static synchronized ImplementationTypeClauseGenerator getInstance() {
        return instance;
    }

    private ImplementationTypeClauseGenerator() {
    }

	@Override
	public ScriptBuilder getScript(final IImplementationTypeClause clause, final IGeneratorSettings settings) throws ValueMissingException {

		if(clause.getType() == null){
			throw new ValueMissingException("AGGREGATE or PIPELINED");
		}
		
		if (clause.getImplementationTypeName() == null) {
			throw new ValueMissingException("implementation type name");
		}
		
		final ScriptBuilder sb = new OraScriptBuilder();
		sb.append(clause.getType());
		sb.appendKeyword("USING");
		// Only the type name is required; the owner name is passed on unchecked, together with the
		// settings.
		addNameClause(sb, settings, clause.getImplementationTypeName(), clause.getImplementationTypeOwnerName());
				
		return sb;
	}
}
