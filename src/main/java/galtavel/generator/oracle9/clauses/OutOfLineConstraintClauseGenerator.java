/*
 * Renders a constraint in table-level form: an optional CONSTRAINT name, a body chosen by
 * constraint type, then any constraint state. Primary key, foreign key and unique bodies list
 * their columns in brackets. A check body wraps its condition through ConditionGenerator, and NOT
 * NULL is written as a CHECK on its single column. Required parts are validated first, and missing
 * ones raise ValueMissingException.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.toad.common.util.string.Str;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IColumnsSpecificConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraCheckConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraForeignKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraNotNullConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraPrimaryKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraUniqueConstraint;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraConstraintGeneratorSettings;

public class OutOfLineConstraintClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraConstraint, IOraConstraintGeneratorSettings> {
	private static OutOfLineConstraintClauseGenerator instance = new OutOfLineConstraintClauseGenerator();
	
	public static synchronized OutOfLineConstraintClauseGenerator getInstance() {
		return instance;
	}
	
	private OutOfLineConstraintClauseGenerator() {
	}

	@Override
	public ScriptBuilder getScript(IOraConstraint constraint, IOraConstraintGeneratorSettings settings) throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder();
		
		// The name part comes from addGenereableName in AbstractOraGenerator, with CONSTRAINT as
		// its keyword.
		addGenereableName("CONSTRAINT", builder, settings, constraint);
		
		// Every column-based constraint other than a check must list at least one column; a null
		// or empty list fails here, before the type branches run.
		if(constraint instanceof IColumnsSpecificConstraint && !(constraint instanceof IOraCheckConstraint)){
			if(((IColumnsSpecificConstraint)constraint).getColumnNames() == null || ((IColumnsSpecificConstraint)constraint).getColumnNames().isEmpty())
				throw new ValueMissingException("columns");
		}
		
		// The primary key test must come before the unique test. The properties clause generator
		// excludes primary keys from its unique tests, so a key can also pass instanceof
		// IOraUniqueConstraint, and testing unique first would write it as UNIQUE.
		if(constraint instanceof IOraPrimaryKeyConstraint){
			builder.appendKeyword("PRIMARY KEY");
			builder.appendNameList(true, ((IColumnsSpecificConstraint)constraint).getColumnNames());
		} else if(constraint instanceof IOraForeignKeyConstraint){
				builder.appendKeyword("FOREIGN KEY");
				builder.appendNameList(true, ((IColumnsSpecificConstraint)constraint).getColumnNames());
				builder.append(((IOraForeignKeyConstraint)constraint).getReferencesClause(), ReferencesClauseGenerator.getInstance(), settings);
		} else if(constraint instanceof IOraUniqueConstraint){
			builder.appendKeyword("UNIQUE");
			builder.appendNameList(true, ((IColumnsSpecificConstraint)constraint).getColumnNames());
		} else if(constraint instanceof IOraCheckConstraint){
			// An empty condition string counts as missing, the same as a null condition object.
			if(((IOraCheckConstraint)constraint).getCondition() == null 
			|| Str.isEmpty(((IOraCheckConstraint)constraint).getCondition().getCondition()))
				throw new ValueMissingException("check condition");
			
			builder.appendWithPrefix("CHECK", ((IOraCheckConstraint)constraint).getCondition(), new ConditionGenerator(true), settings);
		}  else if(constraint instanceof IOraNotNullConstraint){
			// NOT NULL has no out-of-line keyword of its own, so it is written as CHECK followed
			// by the column name and IS NOT NULL in brackets.
			builder.appendKeyword("CHECK");
			ScriptBuilder b = new OraScriptBuilder();
			b.appendName(((IOraNotNullConstraint)constraint).getColumnName());
			b.appendKeyword("IS NOT NULL");
			builder.appendInBrackets(b);
		}
		
		if(constraint.getConstraintState() != null){
			builder.append(constraint.getConstraintState(), ConstraintStateGenerator.getInstance(), settings);
		}
		// The finished text is appended to a new builder together with the constraint object, and
		// that new builder is what callers receive.
		OraScriptBuilder b = new OraScriptBuilder();
		b.append(builder, constraint);
		return b;
	}

}
