/*
 * Produces the create script for a package body: the helper's model object is cast to
 * IOraPackageBody and passed, with the given PL/SQL settings, to the shared package body
 * generator. Settings creation is not declared in this class.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.oracle.api.oracle.pckage.IOraPackageBody;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraPlSqlGeneratorHelper;
import galtavel.generator.oracle.settings.IPlSqlObjectGeneratorSettings;
import galtavel.generator.oracle9.OraCreatePackageBodyGenerator;

public class OraPackageBodyGeneratorHelper<S extends IPlSqlObjectGeneratorSettings> extends AbstractOraPlSqlGeneratorHelper<S> {

    public OraPackageBodyGeneratorHelper(IOraPackageBody object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(S settings) throws ValueMissingException {
        return OraCreatePackageBodyGenerator.getInstance().getScript((IOraPackageBody) this.object, settings);
    }
}
