/*
 * Generator helper for Oracle sequences. It creates sequence settings from the object's container
 * and hands the CREATE script to the shared sequence generator instance. Its nested settings class
 * is also the base of the table settings in AbstractOraTableGeneratorHelper, so its answers apply
 * there too.
 */
package galtavel.generator.oracle.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraSequence;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle9.OraCreateSequenceGenerator;
import galtavel.generator.settings.GeneratorSettings;
import galtavel.generator.settings.ISequenceGeneratorSettings;

public class OraSequenceGeneratorHelper<S extends ISequenceGeneratorSettings> extends AbstractOraGeneratorHelper<S>
{
	/**
	 * generateNOMINMAXVALUE always answers false, both for sequences and for the table settings
	 * that extend this class.
	 */
	public static class SequenceGeneratorSettings extends GeneratorSettings implements ISequenceGeneratorSettings
	{
		public SequenceGeneratorSettings(IContainer container, CompareSettings compareSettings, boolean generateParentName)
		{
			super(container, generateParentName);
		}

		@Override
		public boolean generateNOMINMAXVALUE()
		{
			return false;
		}
	}

	public OraSequenceGeneratorHelper(IOraSequence object)
	{
		super(object);
	}

	@Override
	public ScriptBuilder getCreateScript(ISequenceGeneratorSettings settings) throws ValueMissingException
	{
		// The cast to IOraSequence holds because the constructor accepts only that type.
		return OraCreateSequenceGenerator.getInstance().getScript((IOraSequence) object, settings);
	}

	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName)
	{
		return (S) new SequenceGeneratorSettings(object.getContainer(), compareSettings, generateParentName);
	}
}
