/*
 * Renders a location specifier as an optional directory name followed by a colon, then the
 * location as a literal. For example, a directory d and a location f give d: followed by f as a
 * literal. The location itself is required.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ILocationSpecifier;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class LocationSpecifierGenerator implements IScriptGenerator<ILocationSpecifier, IGeneratorSettings>
{
    private static LocationSpecifierGenerator instance = new LocationSpecifierGenerator();

    public static synchronized LocationSpecifierGenerator getInstance()
    {
        return instance;
    }

    private LocationSpecifierGenerator()
    {
    }

    @Override
    public ScriptBuilder getScript(ILocationSpecifier clause, IGeneratorSettings settings) throws ValueMissingException
    {
        ScriptBuilder builder = new OraScriptBuilder();
        // The directory prefix is optional; without it only the literal is emitted.
        if (clause.getDirectoryName() != null)
        {
            builder.appendName(clause.getDirectoryName()).appendColon();
        }
        // Checked after the directory has been appended, so a missing location throws
        // ValueMissingException for "location_specifier" and the partly built output is lost.
        if (clause.getLocationSpecifier() == null)
        {
            throw new ValueMissingException("location_specifier");
        }
        builder.appendLiteral(clause.getLocationSpecifier());
        return builder;
    }

}
