/*
 * Writes a row movement clause: ENABLE or DISABLE, depending on the model's enabled flag, followed
 * by ROW MOVEMENT.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.api.KeyWord;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRowMovementClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class RowMovementClauseGenerator implements IScriptGenerator<IRowMovementClause, IGeneratorSettings> {

   private static RowMovementClauseGenerator instance = new RowMovementClauseGenerator();

   public static synchronized RowMovementClauseGenerator getInstance() {
      return RowMovementClauseGenerator.instance;
   }

   private RowMovementClauseGenerator() {
   }

   @Override
   public ScriptBuilder getScript(IRowMovementClause value, IGeneratorSettings settings) throws ValueMissingException {
      ScriptBuilder builder = new OraScriptBuilder();

      // The keyword is chosen from isEnabled, and the same flag is also passed as the second
      // argument to append.
      builder.append((value.isEnabled()) ? "ENABLE" : "DISABLE", value.isEnabled());

      // The phrase goes through appendUniqueKeyword as a KeyWord built with the same text in both
      // arguments.
      builder.appendUniqueKeyword(new KeyWord("ROW MOVEMENT", "ROW MOVEMENT"));

      return builder;
   }

}
