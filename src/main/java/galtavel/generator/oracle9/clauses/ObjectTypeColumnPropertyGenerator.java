/*
 * Renders a COLUMN property for an object type column. The builder starts with COLUMN, then the
 * column name, then the substitutable column clause produced by SubstituableColumnClauseGenerator.
 * Both parts are required, and a ValueMissingException is thrown before anything is returned if
 * either is absent.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.toad.common.util.string.Str;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IObjectTypeColumnProperty;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ObjectTypeColumnPropertyGenerator implements IScriptGenerator<IObjectTypeColumnProperty, IGeneratorSettings> {
	private static ObjectTypeColumnPropertyGenerator instance = new ObjectTypeColumnPropertyGenerator();
	
	public static synchronized ObjectTypeColumnPropertyGenerator getInstance() {
		return instance;
	}
	
	private ObjectTypeColumnPropertyGenerator() {
	}

	@Override
	public ScriptBuilder getScript(IObjectTypeColumnProperty clause, IGeneratorSettings settings) throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder("COLUMN");
		
		// The name check runs before the name is appended, and an exception here discards the
		// builder, so no partial COLUMN text reaches the caller.
		if(Str.isEmpty(clause.getColumnName()))
			throw new ValueMissingException("column name");
		
		builder.appendName(clause.getColumnName());
		
		if(clause.getSubstituableColumnClause() == null)
			throw new ValueMissingException("substituable_column_clause");
			
		builder.append(clause.getSubstituableColumnClause(), SubstituableColumnClauseGenerator.getInstance(), settings);
		
		return builder;
	}

}
