/*
 * Turns an out-of-line REF constraint model into its clause text, choosing the form from the
 * constraint's runtime type. It produces a SCOPE FOR clause, a REF ... WITH ROWID clause, or a
 * named FOREIGN KEY with its references clause and optional constraint state. One shared instance
 * is handed out by getInstance. Each getScript call builds fresh builders, so calls share no
 * mutable state.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraForeignKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraRefConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraRowIdRefConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraScopeRefConstraint;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraConstraintGeneratorSettings;

public class OutOfLineRefConstraintClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraRefConstraint, IOraConstraintGeneratorSettings>
{
  private static OutOfLineRefConstraintClauseGenerator instance = new OutOfLineRefConstraintClauseGenerator();

  public static synchronized OutOfLineRefConstraintClauseGenerator getInstance()
  {
    return instance;
  }

  private OutOfLineRefConstraintClauseGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IOraRefConstraint constraint, IOraConstraintGeneratorSettings settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();
    // The type checks run in this order, so a constraint that implements more than one of these
    // interfaces gets only the first matching form. A constraint that matches none of them yields
    // an empty builder.
    if (constraint instanceof IOraScopeRefConstraint)
    {
      ScriptBuilder b = new OraScriptBuilder();
      b.appendKeyword("SCOPE FOR");
      b.appendInBrackets(((IOraScopeRefConstraint) constraint).getColumnName());
      b.appendKeyword("IS");
      IOraScopeRefConstraint scopeRefC = (IOraScopeRefConstraint) constraint;
      addNameClause(b, settings, scopeRefC.getScopeTableName(), scopeRefC.getScopeTableOwnerName());
      builder.append(b, ((IOraScopeRefConstraint) constraint).getScopeTableName());
    }
    else if (constraint instanceof IOraRowIdRefConstraint)
    {
      ScriptBuilder b = new OraScriptBuilder();
      b.appendKeyword("REF");
      b.appendInBrackets(((IOraRowIdRefConstraint) constraint).getColumnName());
      b.appendKeyword("WITH ROWID");
      builder.append(b);
    }
    else if (constraint instanceof IOraForeignKeyConstraint)
    {
      ScriptBuilder b = new OraScriptBuilder();
      // The constraint name goes into the outer builder while the rest goes into b, so the name
      // text lands ahead of FOREIGN KEY once b is appended at the end of this branch.
      addGenereableName("CONSTRAINT", builder, settings, constraint);
      b.appendKeyword("FOREIGN KEY");
      b.appendNameList(true, ((IOraForeignKeyConstraint) constraint).getColumnNames());
      b.append(((IOraForeignKeyConstraint) constraint).getReferencesClause(), ReferencesClauseGenerator.getInstance(), settings);
      // The state is optional; without it the clause ends after the references clause.
      if (constraint.getConstraintState() != null)
      {
        b.append(constraint.getConstraintState(), ConstraintStateGenerator.getInstance(), settings);
      }
      builder.append(b);
    }
    return builder;
  }
}
