package galtavel.generator.oracle9.dimension.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IColumnDefinition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

/**
 * Scripts one column reference inside a dimension clause; level columns and join key columns are
 * both built through this generator.
 */
public class ColumnDefinitionGenerator 
		extends AbstractOraGenerator 
		implements IScriptGenerator<IColumnDefinition, IGeneratorSettings>
{
	//the single instance of the generator
	private static ColumnDefinitionGenerator instance = new ColumnDefinitionGenerator();

	/**
	 * retieves the single instance of the generator
	 * <br>This is convenince method and should only be used to retrieve the instance to then call getScript()
	 * 
	 * @return the instance of the generator
	 */
	public static synchronized ColumnDefinitionGenerator getInstance()
	{
		return instance;
	}
	

	// empty private constructor
	private ColumnDefinitionGenerator()
	{
	}

	/**
	 * The column name, table name and table owner all go to addNameClause, which together with the
	 * settings decides how the name is qualified.
	 */
	public ScriptBuilder getScript(IColumnDefinition clause, IGeneratorSettings settings) throws ValueMissingException
	{
		// The builder has no leading keyword, so the output holds only the column name.
		OraScriptBuilder builder = new OraScriptBuilder();
		
		this.addNameClause(builder, settings, clause.getName(), clause.getTableName(), clause.getTableOwner());
		
		return builder;
	}
}
