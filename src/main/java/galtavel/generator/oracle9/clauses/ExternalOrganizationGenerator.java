/*
 * Writes the external organization of a table by handing the organization type, then the external
 * table clause, to their own generators. It adds no keywords and checks nothing itself, so the
 * order of the two calls is the order they appear in the script.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IExternalOrganization;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ExternalOrganizationGenerator implements IScriptGenerator<IExternalOrganization, IGeneratorSettings> {
    private static ExternalOrganizationGenerator instance = new ExternalOrganizationGenerator();

    public static synchronized ExternalOrganizationGenerator getInstance() {
        return instance;
    }

    private ExternalOrganizationGenerator() {
    }

    @Override
    public ScriptBuilder getScript(IExternalOrganization clause, IGeneratorSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder();
        // The organization name comes first, then the bracketed external table clause.
        builder.append(clause.getOrganizationType(), PhysicalOrganizationNameGenerator.getInstance(), settings);
        builder.append(clause.getExternalTableClause(), ExternalTableClauseGenerator.getInstance(), settings);
        return builder;
    }
}
