/*
 * Writes a segment space management clause: the keyword phrase followed by the given
 * SegmentManagement value.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.SegmentManagement;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class SegmentManagementClauseGenerator implements IScriptGenerator<SegmentManagement, IGeneratorSettings> {

   private static SegmentManagementClauseGenerator instance = new SegmentManagementClauseGenerator();

   public static synchronized SegmentManagementClauseGenerator getInstance() {
      return SegmentManagementClauseGenerator.instance;
   }

   private SegmentManagementClauseGenerator() {
   }

   @Override
   public ScriptBuilder getScript(SegmentManagement value, IGeneratorSettings settings) {
      ScriptBuilder builder = new OraScriptBuilder();
      builder.appendKeyword("SEGMENT SPACE MANAGEMENT");
      builder.append(value);
      return builder;
   }

}
