/*
 * Builds the XML schema specification of an XMLType column. A single schema spec, when set, is
 * written first through its own generator; the rest depends on which version interface the clause
 * implements. The Oracle 11 branch is tested first, so a clause implementing both
 * IOra11XmlSchemaSpec and IOra12XmlSchemaSpec takes only the Oracle 11 branch.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IXmlSchemaSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.common.AllowDisallow;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.common.IOra11XmlSchemaSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.common.IOra12XmlSchemaSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IXmlSchemaGeneratorSettings;
import galtavel.generator.oracle11.clauses.MultipleXmlSchemaSpecGenerator;

public class XmlSchemaSpecGenerator implements IScriptGenerator<IXmlSchemaSpec, IXmlSchemaGeneratorSettings> {

    private static XmlSchemaSpecGenerator instance = new XmlSchemaSpecGenerator();

    public synchronized static XmlSchemaSpecGenerator getInstance() {
        return instance;
    }

    private XmlSchemaSpecGenerator() {

    }

    @Override
    public ScriptBuilder getScript(IXmlSchemaSpec clause, IXmlSchemaGeneratorSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder();

        if (clause.getSingleXmlSchemaSpec() != null) {
            builder.append(clause.getSingleXmlSchemaSpec(), SingleXmlSchemaSpecGenerator.getInstance(), settings);
        }

        if (clause instanceof IOra11XmlSchemaSpec) {
            if (((IOra11XmlSchemaSpec)clause).getMultipleXmlSchemaSpec() != null) {
                builder.append(((IOra11XmlSchemaSpec)clause).getMultipleXmlSchemaSpec(), MultipleXmlSchemaSpecGenerator.getInstance(), settings);
            }

            if (((IOra11XmlSchemaSpec)clause).getAllowNonschema() != null) {
                // The allow/disallow value is printed with NONSCHEMA after it, so the one value
                // type produces either keyword form.
                builder.appendWithSuffix(((IOra11XmlSchemaSpec)clause).getAllowNonschema(), "NONSCHEMA");
            }

            // For Oracle 11, ANYSCHEMA is written only when the value is ALLOW and any other value
            // is dropped, whereas NONSCHEMA above is written for any value.
            if (((IOra11XmlSchemaSpec)clause).getAllowAnyschema() != null &&
                    ((IOra11XmlSchemaSpec)clause).getAllowAnyschema().getEnum() == AllowDisallow.AllowDisallowEnum.ALLOW ) {
                builder.appendWithSuffix(((IOra11XmlSchemaSpec)clause).getAllowAnyschema(), "ANYSCHEMA");
            }
        } else if (clause instanceof IOra12XmlSchemaSpec) {
            // The Oracle 12 branch has no multiple-schema part but adds STORE ALL VARRAYS, and it
            // writes ANYSCHEMA for any non-null value.
            if (((IOra12XmlSchemaSpec)clause).getStoreAllVarrays() != null) {
                builder.appendWithPrefix("STORE ALL VARRAYS", ((IOra12XmlSchemaSpec)clause).getStoreAllVarrays());
            }

            if (((IOra12XmlSchemaSpec)clause).getAllowNonschema() != null) {
                builder.appendWithSuffix(((IOra12XmlSchemaSpec)clause).getAllowNonschema(), "NONSCHEMA");
            }

            if (((IOra12XmlSchemaSpec)clause).getAllowAnyschema() != null) {
                builder.appendWithSuffix(((IOra12XmlSchemaSpec)clause).getAllowAnyschema(), "ANYSCHEMA");
            }
        }

        return builder;
    }
}
