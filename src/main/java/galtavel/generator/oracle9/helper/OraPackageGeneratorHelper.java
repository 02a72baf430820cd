/*
 * Produces the create script for a package: the helper's model object is cast to IOraPackage and
 * passed, with the given PL/SQL settings, to the shared package generator. Settings creation is
 * not declared in this class.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.oracle.api.oracle.pckage.IOraPackage;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraPlSqlGeneratorHelper;
import galtavel.generator.oracle.settings.IPlSqlObjectGeneratorSettings;
import galtavel.generator.oracle9.OraCreatePackageGenerator;

public class OraPackageGeneratorHelper<S extends IPlSqlObjectGeneratorSettings> extends AbstractOraPlSqlGeneratorHelper<S> {

    public OraPackageGeneratorHelper(IOraPackage object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(IPlSqlObjectGeneratorSettings settings) throws ValueMissingException {
        return OraCreatePackageGenerator.getInstance().getScript((IOraPackage) this.object, settings);
    }
}
