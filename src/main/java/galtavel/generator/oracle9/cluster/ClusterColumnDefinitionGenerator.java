package galtavel.generator.oracle9.cluster;

import com.dell.galtavel.dbmodel.oracle.api.oracle.cluster.IOraClusterColumnDefinition;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.cluster.IOra10ClusterColumnDefinition;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.clauses.DataTypeGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraClusterGeneratorSettings;

/**
 * Scripts one cluster column as its name, then its data type, then an optional SORT flag that only
 * Oracle 10 column definitions carry.
 */
public class ClusterColumnDefinitionGenerator 
		extends AbstractOraGenerator
		implements IScriptGenerator<IOraClusterColumnDefinition, IOraClusterGeneratorSettings>
{
	
	//the single instance of the generator
	private static ClusterColumnDefinitionGenerator instance = new ClusterColumnDefinitionGenerator();
	
	/**
	 * retieves the single instance of the generator
	 * <br>This is convenince method and should only be used to retrieve the instance to then call getScript(...)
	 * 
	 * @return the instance of the generator
	 */
	public static synchronized ClusterColumnDefinitionGenerator getInstance()
	{
		return instance;
	}
	
	
	//empty private constructor
	private ClusterColumnDefinitionGenerator()
	{}
	
	
	/**
	 * Generates the script for a cluster column definition
	 * @param column the column to script
	 * @return the script
	 */
	public ScriptBuilder getScript(IOraClusterColumnDefinition column, IOraClusterGeneratorSettings settings) throws ValueMissingException
	{
		// A null name or null data type throws ValueMissingException, so a partly built column is
		// never returned.
		ScriptBuilder builder = new OraScriptBuilder();
		
		//check for and add the column name
		if(column.getColumnName() == null) throw new ValueMissingException("column name");
		builder.appendName(column.getColumnName());
		
		//check for an add the datatype
		if(column.getDataType() == null) throw new ValueMissingException("column datatype");
		// The data type must follow the name, and it is scripted through DataTypeGenerator with
		// the cluster settings.
		builder.append(column.getDataType(), DataTypeGenerator.getInstance(), settings);
		
		//if the column is a script version 10 then also check for and add the sort column
		if((column instanceof IOra10ClusterColumnDefinition) && ((IOra10ClusterColumnDefinition)column).getSort() != null)
		{
			// Reached only for Oracle 10 definitions with a non-null sort value; Oracle 9 columns
			// and a null sort add nothing.
			builder.appendBooleanTrue("SORT", ((IOra10ClusterColumnDefinition)column).getSort());
		}
		
		//return the build script
		return builder;
	}
}
