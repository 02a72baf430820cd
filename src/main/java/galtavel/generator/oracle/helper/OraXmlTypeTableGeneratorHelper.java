/*
 * Generator helper for Oracle XMLType tables. It uses the table helper's settings and delegates
 * the CREATE script to the shared XMLType table generator instance.
 */
package galtavel.generator.oracle.helper;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraXmlTypeTable;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;
import galtavel.generator.oracle9.OraCreateXmlTypeTableGenerator;

public class OraXmlTypeTableGeneratorHelper<S extends IOraTableGenerationSettings> extends AbstractOraTableGeneratorHelper<S>
{
	public OraXmlTypeTableGeneratorHelper(IOraXmlTypeTable object)
	{
		// The object is viewed as a raw IOraTable to satisfy the table base; getCreateScript casts
		// it back.
		super((IOraTable) object);
	}

	@Override
	public ScriptBuilder getCreateScript(S settings) throws ValueMissingException
	{
		return OraCreateXmlTypeTableGenerator.getInstance().getScript((IOraXmlTypeTable) object, settings);
	}
}
