/*
 * Collects all column property clauses of a table into one builder, delegating each entry to the
 * generator for its kind: object type, nested table, LOB and XML type column properties. Output
 * follows that fixed order of kinds, and within each kind the order of the model's collection.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IColumnLobProperty;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IColumnProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.INestedTableColumnProperty;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IObjectTypeColumnProperty;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IXmlTypeColumnProperty;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IXmlSchemaGeneratorSettings;

public class ColumnPropertiesGenerator implements IScriptGenerator<IColumnProperties, IXmlSchemaGeneratorSettings> {

	/**
	 * Singleton instance.
	 */
	private static ColumnPropertiesGenerator instance = new ColumnPropertiesGenerator();

	/**
	 * Returns the singleton instance.
	 * 
	 * @return the singleton instance
	 */
	public synchronized static ColumnPropertiesGenerator getInstance()
	{
		return instance;
	}

	/**
	 * hidden constructor.
	 */
	private ColumnPropertiesGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IColumnProperties clause,
			IXmlSchemaGeneratorSettings settings) throws ValueMissingException 
	{
		ScriptBuilder bb = new OraScriptBuilder();
		// Each collection is optional: a null one is skipped and an empty one adds nothing, so a
		// model with no properties returns an empty builder.
		if(clause.getObjectTypeColumnProperties() != null)
		{
			for(IObjectTypeColumnProperty cl:clause.getObjectTypeColumnProperties())
			{
				bb.append(cl, ObjectTypeColumnPropertyGenerator.getInstance(), settings);
			}
		}
		if(clause.getNestedTableColumnProperties() != null)
		{
			for(INestedTableColumnProperty cl:clause.getNestedTableColumnProperties())
			{
				bb.append(cl, NestedTableColumnPropertyGenerator.getInstance(), settings);
			}
					
		}
		
		// The same settings object is passed to every delegate, so the LOB generator receives the
		// XML schema settings given to this method.
		if(clause.getColumnLobProperties() != null)
		{
			for(IColumnLobProperty cl:clause.getColumnLobProperties())
			{
				bb.append(cl, ColumnLobPropertyGenerator.getInstance(), settings);
			}
			
		}
		
		// XML type properties are written last, after all LOB properties.
		if(clause.getXmlTypeColumnProperties() != null)
		{
			for(IXmlTypeColumnProperty cl:clause.getXmlTypeColumnProperties())
			{
				bb.append(cl, XmlTypeColumnPropertyGenerator.getInstance(), settings);
			}
			
		}
		
		return bb;
	}
}
