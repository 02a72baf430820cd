/*
 * Produces the create script for a Java object through the shared Java generator. It uses
 * replaceable-object settings retyped as IJavaGeneratorSettings, built from the object's container
 * and the compare settings.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.compare.settings.CompareSettings;
import com.dell.galtavel.dbmodel.oracle.api.oracle.java.IOraJava;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraGeneratorHelper;
import galtavel.generator.oracle9.OraCreateJavaGenerator;
import galtavel.generator.settings.IJavaGeneratorSettings;
import galtavel.generator.settings.RepleceableGeneratorSettings;

public class OraJavaGeneratorHelper<S extends IJavaGeneratorSettings> extends AbstractOraGeneratorHelper<S> {

	public OraJavaGeneratorHelper(IOraJava object) {
		super(object);
	}

	@Override
	public ScriptBuilder getCreateScript(IJavaGeneratorSettings settings) throws ValueMissingException {
		// The cast relies on the constructor having been given an IOraJava.
		return OraCreateJavaGenerator.getInstance().getScript((IOraJava) object, settings);
	}

	/**
	 * Adds no behaviour to RepleceableGeneratorSettings. It exists so that the settings also
	 * satisfy IJavaGeneratorSettings, which getCreateScript requires.
	 */
	private final class JavaGeneratorSettings extends RepleceableGeneratorSettings implements IJavaGeneratorSettings {
		public JavaGeneratorSettings(IContainer container, CompareSettings compareSettings) {
			super(container, compareSettings);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public S createGeneratorSettings(CompareSettings compareSettings, boolean generateParentName) {
		// generateParentName is not used. The unchecked cast to S holds only while S is met by
		// JavaGeneratorSettings.
		return (S) new JavaGeneratorSettings(object.getContainer(), compareSettings);
	}
}
