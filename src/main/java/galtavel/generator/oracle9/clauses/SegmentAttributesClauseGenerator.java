/*
 * Writes the segment attributes of a table or similar object: physical attributes, tablespace and
 * logging, each on a new line and in that order. Unlike most generators in this package, it is not
 * a singleton. Six constructor flags choose what it produces: five are forwarded to a new
 * PhysicalAttributesClauseGenerator on each call, and the sixth gates the logging attribute.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISegmentAttributeClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ISegmentAttributesGeneratorSettings;

public class SegmentAttributesClauseGenerator
      extends AbstractOraGenerator
      implements IScriptGenerator<ISegmentAttributeClause, ISegmentAttributesGeneratorSettings> {

   /**
    * These flags are final and set only in the constructor, so one instance always yields the same
    * selection of attributes.
    */
   private final boolean generatePctfree;
   private final boolean generatePctused;
   private final boolean generateInitrans;
   private final boolean generateMaxtrans;
   private final boolean generateStorageClause;
   private final boolean generateLogging;

   public SegmentAttributesClauseGenerator(boolean generatePctfree,
         boolean generatePctused,
         boolean generateInitrans,
         boolean generateMaxtrans,
         boolean generateStorageClause,
         boolean generateLogging) {
      this.generatePctfree = generatePctfree;
      this.generatePctused = generatePctused;
      this.generateInitrans = generateInitrans;
      this.generateMaxtrans = generateMaxtrans;
      this.generateStorageClause = generateStorageClause;
      this.generateLogging = generateLogging;
   }

   @Override
   public ScriptBuilder getScript(ISegmentAttributeClause value, ISegmentAttributesGeneratorSettings settings)
         throws ValueMissingException {
      ScriptBuilder builder = new OraScriptBuilder();

      // Physical attributes need both the settings switch and a non-null value on the model;
      // either one missing skips them.
      if (settings.generatePhysicalAttributes()) {
         if (value.getPhysicalAttribute() != null) {
            builder.appendNewLine();
            // A fresh PhysicalAttributesClauseGenerator is built on every call, carrying the five
            // physical-attribute flags of this instance.
            builder.append(
                  value.getPhysicalAttribute(),
                  new PhysicalAttributesClauseGenerator(
                        generatePctfree,
                        generatePctused,
                        generateInitrans,
                        generateMaxtrans,
                        generateStorageClause),
                  settings);
         }
      }
      // The tablespace depends only on the value being present; neither the constructor flags nor
      // generatePhysicalAttributes affect it.
      if (value.getTablespaceName() != null) {
         builder.appendNewLine();
         appendTablespace(builder, value.getTablespaceName(), settings);
      }
      // Logging needs both the constructor flag and a non-null value on the model.
      if (generateLogging && (value.getLogging() != null)) {
         builder.appendNewLine();
         builder.append(value.getLogging());
      }
      return builder;
   }

}
