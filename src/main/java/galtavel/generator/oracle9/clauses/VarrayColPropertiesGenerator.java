/*
 * Builds the VARRAY storage clause for a column: VARRAY and the item, then either a
 * substitutable-column clause or a STORE AS ... LOB section. A missing item raises
 * ValueMissingException before anything else is appended. instanceof checks on the Oracle 10 and
 * 11 interfaces decide which of these parts appear.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IVarrayColProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra10VarrayColProperties;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11VarrayColProperties;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ILobGeneratorSettings;

public class VarrayColPropertiesGenerator implements IScriptGenerator<IVarrayColProperties, ILobGeneratorSettings> {

    private static VarrayColPropertiesGenerator instance = new VarrayColPropertiesGenerator();

    public synchronized static VarrayColPropertiesGenerator getInstance() {
        return instance;
    }

    private VarrayColPropertiesGenerator() {

    }


    @Override
    public ScriptBuilder getScript(IVarrayColProperties clause, ILobGeneratorSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder("VARRAY");

        if (clause.getVarrayItem() == null) {
            throw new ValueMissingException("varray_item");
        }

        builder.append(clause.getVarrayItem());
        // For a model that is not Oracle 10, a substitutable-column clause replaces the whole
        // storage section. For an Oracle 10 model, the clause is written and the storage section
        // still follows it.
        if (clause.getSubstituableColumnClause() != null && !(clause instanceof IOra10VarrayColProperties)) {
            builder.append(clause.getSubstituableColumnClause(), SubstituableColumnClauseGenerator.getInstance(), settings);
        } else {

            if (clause instanceof IOra10VarrayColProperties && clause.getSubstituableColumnClause() != null) {
                //for Ora10, the subst col is added, but after names
                builder.append(clause.getSubstituableColumnClause(), SubstituableColumnClauseGenerator.getInstance(), settings);
            }

            builder.appendKeyword("STORE AS");
            // The item store sits between STORE AS and LOB only for Oracle 11 models, and no null
            // check is made on it here.
            if ( clause instanceof IOra11VarrayColProperties ) {
                builder.append(((IOra11VarrayColProperties)clause).getItemStore());
            }
            builder.appendKeyword("LOB");
            if (clause.getLobSegName() != null) {
                builder.append(clause.getLobSegName(), LobGenerator.getInstance(), settings);
            }

            // LOB parameters are wrapped in brackets and follow the optional segment name.
            if (clause.getLobParameters() != null) {
                builder.appendInBrackets(clause.getLobParameters(),
                        LobParametersGenerator.getInstance(), settings);
            }
        }

        return builder;
    }
}
