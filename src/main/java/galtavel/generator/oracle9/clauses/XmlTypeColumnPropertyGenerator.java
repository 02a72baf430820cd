/*
 * Builds the XMLTYPE COLUMN clause: the keyword, the required column name, then optional storage
 * and schema specification, each through its own generator. A null column name raises
 * ValueMissingException naming column, so no partial clause is returned.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IXmlTypeColumnProperty;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IXmlSchemaGeneratorSettings;

public class XmlTypeColumnPropertyGenerator implements IScriptGenerator<IXmlTypeColumnProperty, IXmlSchemaGeneratorSettings> {

    private static XmlTypeColumnPropertyGenerator instance = new XmlTypeColumnPropertyGenerator();

    public synchronized static XmlTypeColumnPropertyGenerator getInstance() {
        return instance;
    }

    private XmlTypeColumnPropertyGenerator() {

    }

    @Override
    public ScriptBuilder getScript(IXmlTypeColumnProperty clause, IXmlSchemaGeneratorSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder("XMLTYPE COLUMN");
        if (clause.getColumnName() == null) {
            throw new ValueMissingException("column");
        }
        builder.appendName(clause.getColumnName());

        // Storage comes before the schema specification in the output.
        if (clause.getXmlTypeStorage() != null) {
            builder.append(clause.getXmlTypeStorage(), XmlTypeStorageGenerator.getInstance(), settings);
        }

        if (clause.getXmlSchemaSpec() != null) {
            builder.append(clause.getXmlSchemaSpec(), XmlSchemaSpecGenerator.getInstance(), settings);
        }

        return builder;
    }
}
