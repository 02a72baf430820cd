/*
 * Writes one routine parameter declaration in this order: the name, an optional mode, the datatype
 * through the inherited addTypeScript, and an optional DEFAULT value. A parameter lacking a name
 * or a datatype is rejected.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.routines.IOraRoutineParameter;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class RoutineParameterGenerator
      extends AbstractOraGenerator
      implements IScriptGenerator<IOraRoutineParameter, IGeneratorSettings> {

   private static RoutineParameterGenerator instance = new RoutineParameterGenerator();

   public static synchronized RoutineParameterGenerator getInstance() {
      return RoutineParameterGenerator.instance;
   }

   private RoutineParameterGenerator() {}


   @Override
   public ScriptBuilder getScript(IOraRoutineParameter clause, IGeneratorSettings settings)
         throws ValueMissingException {
      ScriptBuilder builder = new OraScriptBuilder();

      // Both checks run before anything is appended, so a missing name or datatype throws
      // ValueMissingException instead of returning a partial script.
      if (clause.getName() == null) {
         throw new ValueMissingException("name");
      }
      if (clause.getDatatypeName() == null) {
         throw new ValueMissingException("datatype");
      }

      builder.appendName(clause.getName());

      // A null mode writes nothing. IN is left out unless generateAll is set, and every other mode
      // is written whenever present. For example, an IN parameter normally yields just the name
      // and type, while OUT always shows its mode.
      if ((clause.getParameterMode() != null)
         && ((clause.getParameterMode().getEnum() != IOraRoutineParameter.ParameterMode.ParameterModeEnum.IN)
               || settings.generateAll())) {
         builder.append(clause.getParameterMode());
      }

      // The datatype owner name is passed together with the datatype name; it may be null, since
      // only the datatype name is checked above.
      addTypeScript(builder, settings, clause.getDatatypeName(), clause.getDatatypeOwnerName());

      // The default value is written only when set, preceded by the DEFAULT keyword.
      if (clause.getDefaultValue() != null) {
         builder.appendWithPrefix("DEFAULT", clause.getDefaultValue());
      }

      return builder;
   }
}
