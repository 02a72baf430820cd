/*
 * Generator helper base for Oracle routines. Its settings are always OraRoutineGeneratorSettings
 * built from the object's container and the compare settings.
 */
package galtavel.generator.oracle.helper;

import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.routine.IOraRoutine;

import galtavel.generator.oracle.settings.IOraRoutineGeneratorSettings;
import galtavel.generator.oracle.settings.OraRoutineGeneratorSettings;

public abstract class AbstractOraRoutineGeneratorHelper<S extends IOraRoutineGeneratorSettings> extends AbstractOraGeneratorHelper<S>
{

	public AbstractOraRoutineGeneratorHelper(IOraRoutine object)
	{
		super(object);
	}

	/**
	 * The result is cast to S without a check, so S must accept OraRoutineGeneratorSettings.
	 */
	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName)
	{
		return (S) new OraRoutineGeneratorSettings(object.getContainer(), compareSettings);
	}
}
