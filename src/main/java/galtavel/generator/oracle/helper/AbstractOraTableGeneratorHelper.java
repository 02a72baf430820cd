/*
 * Generator helper base for Oracle tables, whose settings come from an inner class that wraps
 * OracleCompareSettings. The flags for storage, physical attributes, tablespaces, partitions and
 * system-generated names are each the inverse of the matching ignore flag, read on every call. All
 * four constraint kinds are always generated out of line, and the XML schema URL and element are
 * never generated together.
 */
package galtavel.generator.oracle.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraTable;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import galtavel.generator.oracle.settings.IOraTableGenerationSettings;
import galtavel.generator.settings.IConstraintGeneratorSettings;

public abstract class AbstractOraTableGeneratorHelper<S extends IOraTableGenerationSettings> extends AbstractOraGeneratorHelper<S>
{
	/**
	 * Extends the sequence settings, so table settings also answer the sequence questions, such as
	 * generateNOMINMAXVALUE.
	 */
	protected final class OraTableGeneratorSettings extends OraSequenceGeneratorHelper.SequenceGeneratorSettings implements
			IOraTableGenerationSettings
	{
		private final OracleCompareSettings compareSettings;
		/**
		 * Copied once from the compare settings at construction. Unlike the other flags, it can
		 * later be overridden through setGenerateComments.
		 */
		private boolean generateComments;

		public OraTableGeneratorSettings(OracleCompareSettings compareSettings, IContainer container, boolean generateParentName)
		{
			super(container, compareSettings, generateParentName);
			this.compareSettings = compareSettings;
			generateComments = !compareSettings.getIgnoreComments();
		}

		@Override
		public boolean generateStorageAttributes()
		{
			return !compareSettings.getIgnoreStorageClause();
		}

		@Override
		public boolean generatePhysicalAttributes()
		{
			return !compareSettings.getIgnorePhysicalAttributes();
		}

		@Override
		public boolean generateTablespace()
		{
			return !compareSettings.getIgnoreTablespaces();
		}

		@Override
		public boolean generateXmlSchemaUrlAndElementTogether()
		{
			return false;
		}

		@Override
		public IConstraintGeneratorSettings.ConstraintGeneration getCheckConstraintGeneration()
		{
			return IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE;
		}

		@Override
		public IConstraintGeneratorSettings.ConstraintGeneration getForeignKeyConstraintGeneration()
		{
			return IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE;
		}

		@Override
		public boolean generatePartition()
		{
			return !compareSettings.getIgnorePartitions();
		}

		@Override
		public IConstraintGeneratorSettings.ConstraintGeneration getPrimaryKeyConstraintGeneration()
		{
			return IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE;
		}

		@Override
		public IConstraintGeneratorSettings.ConstraintGeneration getUniqueConstraintGeneration()
		{
			return IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE;
		}

		@Override
		public boolean generateComments()
		{
			return generateComments;
		}

		@Override
		public boolean generateSystemGeneratedNames()
		{
			return !compareSettings.getIgnoreSystemObjects();
		}

		public void setGenerateComments(boolean generateComments)
		{
			this.generateComments = generateComments;
		}

	}

	public AbstractOraTableGeneratorHelper(IOraTable<IOraColumn, IOraConstraint> object)
	{
		super(object);
	}

	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName)
	{
		// The compare settings must be OracleCompareSettings; any other kind fails this cast with
		// ClassCastException.
		return (S) new OraTableGeneratorSettings((OracleCompareSettings) compareSettings, object.getContainer(), generateParentName);
	}
}
