/*
 * Builds an Oracle REFERENCES clause from the model: the keyword, then the referenced object name,
 * qualified through the inherited addNameClause, then an optional column list and ON DELETE
 * action. The column list and the action are gathered into a nested builder that is appended at
 * the end.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints.IOraReferencesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.OnDelete;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ReferencesClauseGenerator
      extends AbstractOraGenerator
      implements IScriptGenerator<IOraReferencesClause, IGeneratorSettings> {

   /**
    * One shared instance is created eagerly; the private constructor leaves getInstance as the
    * only way to reach it.
    */
   private static ReferencesClauseGenerator instance = new ReferencesClauseGenerator();

   public static synchronized ReferencesClauseGenerator getInstance() {
      return ReferencesClauseGenerator.instance;
   }

   private ReferencesClauseGenerator() {
   }

   @Override
   public ScriptBuilder getScript(IOraReferencesClause clause, IGeneratorSettings settings)
         throws ValueMissingException {
      ScriptBuilder builder = new OraScriptBuilder();

      builder.appendKeyword("REFERENCES");
      addNameClause(builder, settings, clause.getRefObjectName(), clause.getRefSchemaName());

      // The column list and the ON DELETE part go into their own builder, which is appended to the
      // main one as a single piece after the referenced name.
      ScriptBuilder b = new OraScriptBuilder();
      // A null array and an empty array both skip the column list, so no empty name list is
      // written.
      if (clause.getRefColumns() != null && clause.getRefColumns().length != 0) {
         b.appendNameList(true, clause.getRefColumns());
      }

      // A null action writes nothing, and so does NO_ACTION. A clause whose action is NO_ACTION
      // therefore yields only the name and any columns.
      if ((clause.getOnDelete() != null) && (clause.getOnDelete().getEnum() != OnDelete.OnDeleteEnum.NO_ACTION)) {
         ScriptBuilder bb = new OraScriptBuilder("ON DELETE");
         bb.appendEnumKeyword(clause.getOnDelete().getEnum());
         b.append(bb, clause.getOnDelete());
      }
      builder.append(b);

      return builder;
   }

}
