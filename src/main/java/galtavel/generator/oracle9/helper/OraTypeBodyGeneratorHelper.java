/*
 * Produces the create script for a type body: the helper's model object is cast to IOraTypeBody
 * and passed, with the given PL/SQL settings, to the shared type body generator. Settings creation
 * is not declared in this class.
 */
package galtavel.generator.oracle9.helper;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraTypeBody;

import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.helper.AbstractOraPlSqlGeneratorHelper;
import galtavel.generator.oracle.settings.IPlSqlObjectGeneratorSettings;
import galtavel.generator.oracle9.OraCreateTypeBodyGenerator;

public class OraTypeBodyGeneratorHelper<S extends IPlSqlObjectGeneratorSettings> extends AbstractOraPlSqlGeneratorHelper<S> {

    public OraTypeBodyGeneratorHelper(IOraTypeBody object) {
        super(object);
    }

    @Override
    public ScriptBuilder getCreateScript(S settings) throws ValueMissingException {
        return OraCreateTypeBodyGenerator.getInstance().getScript((IOraTypeBody) this.object, settings);
    }
}
