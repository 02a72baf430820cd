/*
 * Writes the relational properties of a table definition in a fixed order: the column list, an
 * optional Oracle 12 period definition, then the out-of-line constraints and the supplemental
 * logging properties, which only non-external tables get. Each item after the columns is preceded
 * by its own comma. Constraints are written by kind, with one pass over the collection per kind:
 * unique constraints that are not primary keys, then primary keys, then referential constraints,
 * then check constraints. For unique and primary key constraints, both the settings and the number
 * of covered columns decide whether the constraint is written here. For referential and check
 * constraints, only the settings decide.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraCheckConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraPrimaryKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraRefConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraUniqueConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRelationalPropertiesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.clauses.relational.IOra12RelationalPropertiesClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;
import galtavel.generator.oracle12.table.clauses.PeriodDefinitionGenerator;
import galtavel.generator.settings.IConstraintGeneratorSettings;

public class RelationalPropertiesClauseGenerator
      implements IScriptGenerator<IRelationalPropertiesClause, IOraTableGenerationSettings> {

   private static RelationalPropertiesClauseGenerator instance = new RelationalPropertiesClauseGenerator();

   public static synchronized RelationalPropertiesClauseGenerator getInstance() {
      return RelationalPropertiesClauseGenerator.instance;
   }

   private RelationalPropertiesClauseGenerator() {}


   @Override
   public ScriptBuilder getScript(IRelationalPropertiesClause clause, IOraTableGenerationSettings settings)
         throws ValueMissingException {
      ScriptBuilder builder = new OraScriptBuilder();

      // The columns are written first with no leading comma; every later item appends a comma
      // before itself.
      builder.appendList(false, ColumnGenerator.getInstance(), settings, clause.getColumns());
      // Only the Oracle 12 subtype carries a period definition, so for other clause types this
      // block is skipped.
      if (clause instanceof IOra12RelationalPropertiesClause) {
         if (((IOra12RelationalPropertiesClause) clause).getPeriodDefinition() != null) {
            builder.appendComma();
            builder.append(
                  ((IOra12RelationalPropertiesClause) clause).getPeriodDefinition(),
                  PeriodDefinitionGenerator.getInstance(),
                  settings);
         }
      }
      // For an external table, the script ends after the columns and any period definition; no
      // constraints or supplemental logging are written.
      if (!clause.isTableExternal()) {

         // A null collection and an empty collection both skip all four constraint passes.
         if (clause.getConstraints() != null && !clause.getConstraints().isEmpty()) {

            for (IOraConstraint constraint : clause.getConstraints()) {
               // A primary key that also matches the unique type is excluded here, so it is
               // written only once, in the next pass.
               if ((constraint instanceof IOraUniqueConstraint) && !(constraint instanceof IOraPrimaryKeyConstraint)) {
                  // The constraint is written out of line when the setting is OUT_OF_LINE or when
                  // it spans more than one column. A unique key on (A, B) is written here even
                  // under another setting, but a one-column key is written here only under
                  // OUT_OF_LINE.
                  if ((settings.getUniqueConstraintGeneration()
                        == IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE)
                     || ((IOraUniqueConstraint) constraint).getColumnNames().size() > 1) {
                     builder.appendComma();
                     builder.append(constraint, OutOfLineConstraintClauseGenerator.getInstance(), settings);
                  }
               }
            }

            // This is a separate second pass, so all primary keys follow all unique constraints,
            // whatever order the collection holds. The same setting-or-multicolumn rule as above
            // applies.
            for (IOraConstraint constraint : clause.getConstraints()) {
               if (constraint instanceof IOraPrimaryKeyConstraint) {
                  if ((settings.getPrimaryKeyConstraintGeneration()
                        == IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE)
                     || ((IOraPrimaryKeyConstraint) constraint).getColumnNames().size() > 1) {
                     builder.appendComma();
                     builder.append(constraint, OutOfLineConstraintClauseGenerator.getInstance(), settings);
                  }
               }
            }

            // Referential constraints are written here only when the foreign key setting is
            // OUT_OF_LINE; their column count plays no part.
            if (settings.getForeignKeyConstraintGeneration()
                  == IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE) {
               for (IOraConstraint constraint : clause.getConstraints()) {
                  if (constraint instanceof IOraRefConstraint) {
                     builder.appendComma();
                     // The cast hands the referential constraint to its dedicated out-of-line
                     // generator, rather than the generic constraint generator used by the other
                     // passes.
                     builder.append(
                           (IOraRefConstraint) constraint,
                           OutOfLineRefConstraintClauseGenerator.getInstance(),
                           settings);
                  }
               }
            }

            // Check constraints follow the same rule as referential ones: only the OUT_OF_LINE
            // setting decides.
            if (settings.getCheckConstraintGeneration()
                  == IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE) {
               for (IOraConstraint constraint : clause.getConstraints()) {
                  if (constraint instanceof IOraCheckConstraint) {
                     builder.appendComma();
                     builder.append(constraint, OutOfLineConstraintClauseGenerator.getInstance(), settings);
                  }
               }
            }
         }

         // A null array and an empty array both write nothing; otherwise one comma precedes the
         // whole list.
         if (clause.getSupplementalLoggingProps() != null && clause.getSupplementalLoggingProps().length > 0) {
            builder.appendComma();
            builder.appendList(
                  false,
                  OraSupplementalLoggingPropsGenerator.getInstance(),
                  settings,
                  clause.getSupplementalLoggingProps());
         }

      }

      return builder;
   }

}
