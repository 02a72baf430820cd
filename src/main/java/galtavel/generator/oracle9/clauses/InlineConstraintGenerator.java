/*
 * Builds the text of one inline column constraint. It writes an optional CONSTRAINT name first,
 * then one body picked by the constraint's subtype, then the constraint state if there is one.
 * Each call starts a fresh OraScriptBuilder, so the shared single instance keeps no state between
 * calls. Foreign key, check and state parts are passed to ReferencesClauseGenerator,
 * ConditionGenerator and ConstraintStateGenerator, and each gets the same settings object.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraCheckConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraForeignKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraNotNullConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraPrimaryKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraUniqueConstraint;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraConstraintGeneratorSettings;

public class InlineConstraintGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraConstraint, IOraConstraintGeneratorSettings>
{
  /**
   * Created eagerly and has no mutable fields, so every caller of getInstance gets this same
   * object.
   */
  private static InlineConstraintGenerator instance = new InlineConstraintGenerator();


  public static synchronized InlineConstraintGenerator getInstance()
  {
    return instance;
  }

  private InlineConstraintGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IOraConstraint constraint, IOraConstraintGeneratorSettings settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();

    // The name goes in before any body keyword; the base class method addGenereableName decides
    // whether a name is written at all.
    addGenereableName("CONSTRAINT", builder, settings, constraint);

    // Subtypes are tested in this order and only the first match adds a body. A constraint of none
    // of these types yields just the name and state parts.
    if(constraint instanceof IOraNotNullConstraint)
    {
      // isNotNull is unboxed here, so a null Boolean throws NullPointerException. True writes NOT
      // NULL and false writes NULL, and the Boolean itself is passed along with the text.
      builder.append(((IOraNotNullConstraint)constraint).isNotNull().booleanValue() ? "NOT NULL" : "NULL",
                     ((IOraNotNullConstraint)constraint).isNotNull());
    }
    else if(constraint instanceof IOraPrimaryKeyConstraint)
    {
      builder.appendKeyword("PRIMARY KEY");
    }
    else if(constraint instanceof IOraForeignKeyConstraint)
    {
      builder.append(((IOraForeignKeyConstraint)constraint).getReferencesClause(), ReferencesClauseGenerator.getInstance(), settings);
    }
    else if(constraint instanceof IOraUniqueConstraint)
    {
      builder.appendKeyword("UNIQUE");
    }
    else if(constraint instanceof IOraCheckConstraint)
    {
      // A new ConditionGenerator with true is made on every call. The check condition is written
      // after the CHECK prefix.
      builder.appendWithPrefix("CHECK", ((IOraCheckConstraint)constraint).getCondition(), new ConditionGenerator(true), settings);
    }

    // The state is appended last so it follows whichever body was chosen.
    if(constraint.getConstraintState() != null)
    {
      builder.append(constraint.getConstraintState(), ConstraintStateGenerator.getInstance(), settings);
    }

    return builder;
  }
}
