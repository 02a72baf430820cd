/*
 * Produces the create script for a database link through the shared generator and builds the
 * settings it reads. Those settings add nothing to GeneratorSettings beyond the database link
 * settings type, so the container and parent-name flag are the only inputs that shape them.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.databaseLink.IOraDatabaseLink;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle9.OraCreateDatabaseLinkGenerator;
import galtavel.generator.settings.GeneratorSettings;
import galtavel.generator.settings.IDatabaseLinkGeneratorSettings;

public class OraDatabaseLinkGeneratorHelper<S extends IDatabaseLinkGeneratorSettings> extends AbstractOraGeneratorHelper<S> {

	public OraDatabaseLinkGeneratorHelper(IOraDatabaseLink object) {
		super(object);
	}
	@Override
	public ScriptBuilder getCreateScript(IDatabaseLinkGeneratorSettings settings) throws ValueMissingException {
		// The cast relies on the constructor having been given an IOraDatabaseLink.
		return OraCreateDatabaseLinkGenerator.getInstance().getScript((IOraDatabaseLink) object, settings);
	}

	/**
	 * Overrides nothing, so every flag keeps its GeneratorSettings behaviour. The compare settings
	 * argument is accepted but neither stored nor read.
	 */
	private final class DatabaseLinkGeneratorSettings extends GeneratorSettings implements IDatabaseLinkGeneratorSettings {
		public DatabaseLinkGeneratorSettings(IContainer container, CompareSettings compareSettings,
				boolean generateParentName) {
			super(container, generateParentName);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName) {
		// The cast to S is unchecked; it holds only while S is met by
		// DatabaseLinkGeneratorSettings, otherwise the caller fails where the result is used.
		return (S) new DatabaseLinkGeneratorSettings(object.getContainer(), compareSettings, generateParentName);
	}
}
