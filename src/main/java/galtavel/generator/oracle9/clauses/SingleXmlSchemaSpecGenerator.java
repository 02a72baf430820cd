/*
 * Writes an XML schema element specification in one of two forms, chosen by the settings: a single
 * quoted string joining the schema URL and the element with '#', or separate XMLSCHEMA and ELEMENT
 * items, each with its own quoted value.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ISingleXmlSchemaSpec;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IXmlSchemaGeneratorSettings;

public class SingleXmlSchemaSpecGenerator
      implements IScriptGenerator<ISingleXmlSchemaSpec, IXmlSchemaGeneratorSettings> {

   private static SingleXmlSchemaSpecGenerator instance = new SingleXmlSchemaSpecGenerator();

   public static synchronized SingleXmlSchemaSpecGenerator getInstance() {
      return SingleXmlSchemaSpecGenerator.instance;
   }

   private SingleXmlSchemaSpecGenerator() {
   }

   @Override
   public ScriptBuilder getScript(ISingleXmlSchemaSpec clause, IXmlSchemaGeneratorSettings settings)
         throws ValueMissingException {
      ScriptBuilder builder = new OraScriptBuilder();
      // Both the element and the schema URL are required and are checked before any output, so a
      // missing one throws without a partial result.
      if (clause.getElement() == null) {
         throw new ValueMissingException("element");
      }
      if (clause.getXmlSchemaUrl() == null) {
         throw new ValueMissingException("XML schema URL");
      }

      // In the combined form, ELEMENT is followed by one quoted string that holds the URL, a '#',
      // and the element.
      if (settings.generateXmlSchemaUrlAndElementTogether()) {
         builder.appendKeyword("ELEMENT");
         ScriptBuilder b = new OraScriptBuilder();
         // Automatic spacing is switched off for the inner builder so its three pieces are meant
         // to join directly; a URL s.xsd with element E gives s.xsd#E inside the quotes.
         b.setAutomaticSpaceInsert(false);
         b.append(clause.getXmlSchemaUrl());
         b.appendSuffix("#", false);
         b.append(clause.getElement());
         builder.appendInQuotes(b);
      } else {
         // In the separate form, each value is quoted on its own after its keyword.
         builder.appendKeyword("XMLSCHEMA");
         builder.appendInQuotes(clause.getXmlSchemaUrl());
         builder.appendKeyword("ELEMENT");
         builder.appendInQuotes(clause.getElement());
      }

      return builder;
   }

}
