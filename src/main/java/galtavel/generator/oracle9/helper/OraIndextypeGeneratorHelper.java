/*
 * Produces the create script for an indextype and builds settings that always request the
 * or-replace form. Whether comments are generated is taken from the compare settings when the
 * settings are built. Any CompareSettings works here, since only the ignore-comments option is
 * read.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraIndextype;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle9.OraCreateIndextypeGenerator;
import galtavel.generator.settings.GeneratorSettings;
import galtavel.generator.settings.IIndextypeGeneratorSettings;

public class OraIndextypeGeneratorHelper<S extends IIndextypeGeneratorSettings> extends AbstractOraGeneratorHelper<S> {

	public OraIndextypeGeneratorHelper(IOraIndextype object) {
		super(object);
	}

	@Override
	public ScriptBuilder getCreateScript(IIndextypeGeneratorSettings settings) throws ValueMissingException {
		return OraCreateIndextypeGenerator.getInstance().getScript((IOraIndextype) object, settings);
	}

	/**
	 * The comment flag is copied once in the constructor rather than read live. Later changes to
	 * the compare settings do not affect it; setGenerateComments is the only way to change it
	 * afterwards.
	 */
	private final class IndexTypeGeneratorSettings extends GeneratorSettings implements IIndextypeGeneratorSettings {
		private boolean generateComments;

		public IndexTypeGeneratorSettings(CompareSettings compareSettings, IContainer container,
				boolean generateParentName) {
			super(container, generateParentName);
			this.generateComments = !compareSettings.getIgnoreComments();
		}

		@Override
		public boolean generateOrReplace() {
			// Always true, independent of the compare settings.
			return true;
		}

		@Override
		public boolean generateComments() {
			return generateComments;
		}

		public void setGenerateComments(boolean generateComments) {
			this.generateComments = generateComments;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName) {
		// The unchecked cast to S holds only while S is met by IndexTypeGeneratorSettings.
		return (S) new IndexTypeGeneratorSettings(compareSettings, object.getContainer(), generateParentName);
	}
}
