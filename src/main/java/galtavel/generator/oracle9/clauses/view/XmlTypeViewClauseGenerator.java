/*
 * Writes the OF XMLTYPE clause of a view: an optional XML schema spec, then WITH OBJECT
 * IDENTIFIER, then DEFAULT or a parenthesised expression list. The schema spec is delegated to the
 * XML schema spec generator with the same settings, so its text lands between OF XMLTYPE and WITH.
 */
package galtavel.generator.oracle9.clauses.view;

import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IXmlTypeViewClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraViewGeneratorSettings;
import galtavel.generator.oracle9.clauses.XmlSchemaSpecGenerator;

/**
 * Generator of xmltype_view_clause
 */
public class XmlTypeViewClauseGenerator extends AbstractOraGenerator implements
		IScriptGenerator<IXmlTypeViewClause, IOraViewGeneratorSettings> {

	private static XmlTypeViewClauseGenerator instance = new XmlTypeViewClauseGenerator();

	public static synchronized XmlTypeViewClauseGenerator getInstance() {
		return instance;
	}

	private XmlTypeViewClauseGenerator() {
		/* singleton pattern */
	}

	@Override
	public ScriptBuilder getScript(IXmlTypeViewClause xmlTypeViewClause,
			IOraViewGeneratorSettings settings) throws ValueMissingException {
		/* OF XMLTYPE */
		OraScriptBuilder scriptBuilder = new OraScriptBuilder("OF XMLTYPE");

		/* [ xmltype_schema_spec ] */
		if (xmlTypeViewClause.getXmlSchemaSpec() != null) {
			scriptBuilder.append(xmlTypeViewClause.getXmlSchemaSpec(),
					XmlSchemaSpecGenerator.getInstance(), settings);
		}
		// WITH OBJECT IDENTIFIER is written in every case, whether or not a schema spec is
		// present.
		scriptBuilder.appendKeyword("WITH").appendKeyword("OBJECT")
				.appendKeyword("IDENTIFIER");
		/* DEFAULT | (expr [, expr ]...) } */
		if (xmlTypeViewClause.getExprs() == null) {
			// Only a null expression list yields DEFAULT. An empty but non-null list goes to
			// appendList instead.
			scriptBuilder.appendKeyword("DEFAULT");
		} else {
			scriptBuilder.appendList(true, xmlTypeViewClause.getExprs());
		}

		return scriptBuilder;
	}

}
