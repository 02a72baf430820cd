/*
 * Renders an XMLSCHEMAS clause holding one or more single schema specs, each rendered by the
 * shared SingleXmlSchemaSpecGenerator with the same settings. At least one spec is required, so
 * the model's array must be non-null and non-empty.
 */
package galtavel.generator.oracle11.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.common.IMultipleXmlSchemaSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IXmlSchemaGeneratorSettings;
import galtavel.generator.oracle9.clauses.SingleXmlSchemaSpecGenerator;

@SuppressWarnings("rawtypes")
public class MultipleXmlSchemaSpecGenerator implements IScriptGenerator<IMultipleXmlSchemaSpec, IXmlSchemaGeneratorSettings>
{
	private static MultipleXmlSchemaSpecGenerator instance = new MultipleXmlSchemaSpecGenerator();

	public static synchronized MultipleXmlSchemaSpecGenerator getInstance()
	{
		return instance;
	}

	private MultipleXmlSchemaSpecGenerator() {}
	
	@SuppressWarnings("unchecked")
	@Override
	public ScriptBuilder getScript(final IMultipleXmlSchemaSpec clause, final IXmlSchemaGeneratorSettings settings) throws ValueMissingException 
	{
		final ScriptBuilder builder = new OraScriptBuilder("XMLSCHEMAS"); //$NON-NLS-1$
		
		// Example: one spec gives XMLSCHEMAS followed by a one-item list. A null or zero-length
		// array throws ValueMissingException naming "element", instead of producing a bare
		// keyword.
		if(clause.getSingleXmlSchemaSpecs() != null && clause.getSingleXmlSchemaSpecs().length != 0) 
		{
			builder.appendList(true, SingleXmlSchemaSpecGenerator.getInstance(), settings, clause.getSingleXmlSchemaSpecs());
		}
		else
		{
			throw new ValueMissingException("element"); //$NON-NLS-1$
		}
				
		return builder;
	}
}
