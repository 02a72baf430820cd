/*
 * Generator helper base for Oracle object types. Its settings reuse the routine settings, built
 * from the object's container and the compare settings.
 */
package galtavel.generator.oracle.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraType;

import galtavel.generator.oracle.settings.IOraTypeGenerationSettings;
import galtavel.generator.oracle.settings.OraRoutineGeneratorSettings;

public abstract class AbstractOraTypeGeneratorHelper<S extends IOraTypeGenerationSettings> extends AbstractOraGeneratorHelper<S>
{
	/**
	 * Adds nothing beyond a constructor; its only effect is that routine settings also carry
	 * IOraTypeGenerationSettings and can be returned as S.
	 */
	protected final class OraTypeGeneratorSettings extends OraRoutineGeneratorSettings implements IOraTypeGenerationSettings
	{
		public OraTypeGeneratorSettings(IContainer container, CompareSettings compareSettings)
		{
			super(container, compareSettings);
		}
	}

	public AbstractOraTypeGeneratorHelper(IOraType object)
	{
		super(object);
	}

	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName)
	{
		return (S) new OraTypeGeneratorSettings(object.getContainer(), compareSettings);
	}
}
