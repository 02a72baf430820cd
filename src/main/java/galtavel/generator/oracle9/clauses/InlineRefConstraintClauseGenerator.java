/*
 * Writes the clause for a REF column constraint in one of three forms. These are SCOPE IS with a
 * table name, WITH ROWID, or a named foreign key with its references clause and optional state.
 * The scope form is assembled in its own builder and added as one piece. Any ref constraint that
 * is neither scope nor rowid is cast to IOra9ForeignKeyConstraint, so another subtype would throw
 * ClassCastException.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraRefConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraRowIdRefConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraScopeRefConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.constraint.IOra9ForeignKeyConstraint;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IUsingIndexClauseGenerator;

public class InlineRefConstraintClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraRefConstraint, IUsingIndexClauseGenerator>
{
  private static InlineRefConstraintClauseGenerator instance = new InlineRefConstraintClauseGenerator();


  public static synchronized InlineRefConstraintClauseGenerator getInstance()
  {
    return instance;
  }

  private InlineRefConstraintClauseGenerator()
  {
  }

  @Override
  public ScriptBuilder getScript(IOraRefConstraint refConstraint, IUsingIndexClauseGenerator settings) throws ValueMissingException
  {
    ScriptBuilder builder = new OraScriptBuilder();

    if(refConstraint instanceof IOraScopeRefConstraint)
    {
      // A separate builder keeps SCOPE IS and the table name together, so they are added to the
      // result as one unit.
      ScriptBuilder b = new OraScriptBuilder();
      b.appendKeyword("SCOPE IS");

      IOraScopeRefConstraint scopeRefC = (IOraScopeRefConstraint)refConstraint;

      // Passes both the scope table name and its owner name, so the base class can write a
      // qualified name.
      addNameClause(b, settings, scopeRefC.getScopeTableName(), scopeRefC.getScopeTableOwnerName());

      // The scope table name goes in as the second argument alongside the assembled piece.
      builder.append(b, ((IOraScopeRefConstraint)refConstraint).getScopeTableName());
    }
    else if(refConstraint instanceof IOraRowIdRefConstraint)
    {
      builder.append("WITH ROWID");
    }
    else
    {
      // Only the foreign key form writes a constraint name; the scope and rowid forms never do.
      addGenereableName("CONSTRAINT", builder, settings, refConstraint);

      builder.append(((IOra9ForeignKeyConstraint)refConstraint).getReferencesClause(), ReferencesClauseGenerator.getInstance(), settings);

      // A constraint state is written only in the foreign key form.
      if(refConstraint.getConstraintState() != null)
      {
        builder.append(refConstraint.getConstraintState(), ConstraintStateGenerator.getInstance(), settings);
      }
    }

    return builder;
  }
}
