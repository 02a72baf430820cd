/*
 * Writes a size as a value followed by an optional unit. The two getScript overloads follow the
 * same steps, except that the second writes a caller-supplied prefix before the value.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.storage.ISizeClause;

import galtavel.generator.create.IScriptGeneratorWithPrefix;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class SizeClauseGenerator implements IScriptGeneratorWithPrefix<ISizeClause, IGeneratorSettings> {

   private static SizeClauseGenerator instance = new SizeClauseGenerator();

   public static synchronized SizeClauseGenerator getInstance() {
      return SizeClauseGenerator.instance;
   }

   private SizeClauseGenerator() {
   }

   @Override
   public ScriptBuilder getScript(ISizeClause value, IGeneratorSettings settings) throws ValueMissingException {
      ScriptBuilder builder = new OraScriptBuilder();
      // The value is required, and a null one throws ValueMissingException. A null unit just
      // leaves the value without a suffix.
      if (value.getValue() == null) {
         throw new ValueMissingException("value");
      }
      builder.append(value.getValue());
      if (value.getUnit() != null) {
         // The unit is added as an enum suffix directly after the value.
         builder.appendEnumAsSuffix(value.getUnit());
      }
      return builder;
   }

   /**
    * Same checks and order as the overload above; the only difference is that the value is written
    * through appendWithPrefix using the caller's prefix.
    */
   @Override
   public ScriptBuilder getScript(String prefix, ISizeClause value, IGeneratorSettings settings)
         throws ValueMissingException {
      ScriptBuilder builder = new OraScriptBuilder();
      if (value.getValue() == null) {
         throw new ValueMissingException("value");
      }
      builder.appendWithPrefix(prefix, value.getValue());
      if (value.getUnit() != null) {
         builder.appendEnumAsSuffix(value.getUnit());
      }
      return builder;
   }

}
