/*
 * Writes the column reference of an index column: a free-form column expression when one is given,
 * otherwise a column name qualified as far as the model and the settings allow. When neither an
 * expression nor a column is present, it throws ValueMissingException.
 */
package galtavel.generator.oracle9.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IIndexExpr;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IIndexGeneratorSettings;

public class IndexExprGenerator extends AbstractOraGenerator
    implements
    IScriptGenerator<IIndexExpr, IIndexGeneratorSettings> {
  private static IndexExprGenerator instance = new IndexExprGenerator();

  public synchronized static IndexExprGenerator getInstance() {
    return instance;
  }

  private IndexExprGenerator() {}

  @Override
  public ScriptBuilder getScript(IIndexExpr clause, IIndexGeneratorSettings settings)
      throws ValueMissingException {
    OraScriptBuilder builder = new OraScriptBuilder();

    // An expression takes priority, and the alias, table and owner values are then ignored.
    if (clause.getColumnExpression() != null) {
      builder.append(clause.getColumnExpression());
    } else if (clause.getColumn() == null) {
      throw new ValueMissingException("column or expression");
    } else if (clause.getTAlias() != null) {
      builder.appendName(clause.getTAlias(), clause.getColumn());
    } else if (settings.generateParentName() && clause.getTableOwnerName() != null) {
      // The owner is written only when the settings ask for parent names and an owner is known.
      builder.appendName(clause.getTableOwnerName(), clause.getTableName(), clause.getColumn());
    } else {
      if (clause.getTableName() != null) {
        builder.appendName(clause.getTableName(), clause.getColumn());
      } else {
        builder.appendName(clause.getColumn());
      }
    }

    return builder;
  }
}
