/*
 * Writes the segment physical properties of a table. The segment attributes are required and come
 * first; compression is optional. For Oracle 12 model objects, optional in-memory and ILM clauses
 * follow, in that order.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.ISegmentPhysicalProperty;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational.IOra12SegmentPhysicalProperty;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.ISegmentAttributesGeneratorSettings;
import galtavel.generator.oracle12.table.clauses.IlmClauseGenerator;
import galtavel.generator.oracle12.table.clauses.InmemoryTableClauseGenerator;

public class SegmentPhysicalPropertyGenerator
      implements IScriptGenerator<ISegmentPhysicalProperty, ISegmentAttributesGeneratorSettings> {

   private static SegmentPhysicalPropertyGenerator instance = new SegmentPhysicalPropertyGenerator();

   public static synchronized SegmentPhysicalPropertyGenerator getInstance() {
      return SegmentPhysicalPropertyGenerator.instance;
   }

   private SegmentPhysicalPropertyGenerator() {}


   @Override
   public ScriptBuilder getScript(ISegmentPhysicalProperty clause, ISegmentAttributesGeneratorSettings settings)
         throws ValueMissingException {
      ScriptBuilder builder = new OraScriptBuilder();
      // Segment attributes are mandatory: a null value throws ValueMissingException before
      // anything is written.
      if (clause.getSegmentAttributes() == null) {
         throw new ValueMissingException("segment_attributes_clause");
      }
      // All six flags are true, so every part SegmentAttributesClauseGenerator can produce is
      // allowed; the settings and the model's non-null values still decide what appears.
      builder.append(
            clause.getSegmentAttributes(),
            new SegmentAttributesClauseGenerator(true, true, true, true, true, true),
            settings);

      // Compression is optional and is written right after the segment attributes.
      if (clause.getCompression() != null) {
         builder.append(clause.getCompression(), TableCompressionGenerator.getInstance(), settings);
      }
      // The in-memory and ILM clauses exist only on the Oracle 12 subtype; for other types, output
      // ends after compression.
      if (clause instanceof IOra12SegmentPhysicalProperty) {
         if (((IOra12SegmentPhysicalProperty) clause).getInmemoryTableClause() != null) {
            builder.append(
                  ((IOra12SegmentPhysicalProperty) clause).getInmemoryTableClause(),
                  InmemoryTableClauseGenerator.getInstance(),
                  settings);
         }
         if (((IOra12SegmentPhysicalProperty) clause).getIlmClause() != null) {
            builder.append(((IOra12SegmentPhysicalProperty) clause).getIlmClause(), IlmClauseGenerator.getInstance(), settings);
         }
      }

      return builder;
   }

}
