/*
 * Generates a complete CREATE MATERIALIZED ZONEMAP statement ending in a semicolon. The model
 * comes in two forms, told apart with instanceof. The subquery form may add column aliases after
 * the name and ends with AS and its query block. The on-table form ends with ON, the
 * owner-qualified table name and its column list. The optional attributes, refresh clause and
 * pruning setting come between the name and the ending, in a fixed order. A model of neither
 * subtype gets only these shared parts, then the semicolon.
 */
package galtavel.generator.oracle12;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.IMaterializedZonemap;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedZonemap.IMaterializedZonemapAsSubquery;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedZonemap.IMaterializedZonemapOnTable;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle12.settings.IMaterializedZonemapGeneratorSettings;
import galtavel.generator.oracle12.zonemap.ZonemapAttributesGenerator;
import galtavel.generator.oracle12.zonemap.ZonemapRefreshClauseGenerator;

public class OraCreateMaterializedZonemapGenerator extends AbstractOraGenerator
        implements IScriptGenerator<IMaterializedZonemap, IMaterializedZonemapGeneratorSettings> {
  
  private static OraCreateMaterializedZonemapGenerator instance = new OraCreateMaterializedZonemapGenerator();
  
  public static synchronized OraCreateMaterializedZonemapGenerator getInstance() {
    return instance;
  }
  
  private OraCreateMaterializedZonemapGenerator() {
  }
  
  @Override
  public ScriptBuilder getScript(IMaterializedZonemap model, IMaterializedZonemapGeneratorSettings settings) throws ValueMissingException {
    OraScriptBuilder sb = new OraScriptBuilder("CREATE MATERIALIZED ZONEMAP");
    // The zonemap name goes right after the keywords, and any aliases must follow it directly,
    // before the other clauses.
    addNameClause(model, sb, settings);
    // Aliases apply only to the subquery form; a null or empty alias array adds nothing.
    if (model instanceof IMaterializedZonemapAsSubquery && ((IMaterializedZonemapAsSubquery) model).getColumnAliases() != null && ((IMaterializedZonemapAsSubquery) model).getColumnAliases().length > 0) {
      sb.appendNameList(true, ((IMaterializedZonemapAsSubquery) model).getColumnAliases());
    }
    // Attributes and the refresh clause are delegated to their own generators and are skipped when
    // null.
    if (model.getZonemapAttributes() != null) {
      sb.append(model.getZonemapAttributes(), ZonemapAttributesGenerator.getInstance(), settings);
    }
    if (model.getZonemapRefreshClause() != null) {
      sb.append(model.getZonemapRefreshClause(), ZonemapRefreshClauseGenerator.getInstance(), settings);
    }
    if (model.getPruning() != null) {
      // The pruning value is written first, followed by the PRUNING keyword.
      sb.appendWithSuffix(model.getPruning(), "PRUNING");
    }
    if (model instanceof IMaterializedZonemapAsSubquery) {
      // The query block is checked only after the shared clauses are appended. If it throws here,
      // the partly filled builder is never returned.
      if (((IMaterializedZonemapAsSubquery) model).getQueryBlock() == null) {
        throw new ValueMissingException("query block");
      }
      sb.appendKeyword("AS");
      sb.append(((IMaterializedZonemapAsSubquery) model).getQueryBlock());
    } else if (model instanceof IMaterializedZonemapOnTable) {
      // Both the columns and the table name are required for the on-table form. The table owner is
      // passed on without a check.
      if (((IMaterializedZonemapOnTable) model).getColumns() == null || ((IMaterializedZonemapOnTable) model).getColumns().length == 0) {
        throw new ValueMissingException("columns");
      }
      if (((IMaterializedZonemapOnTable) model).getTableName() == null) {
        throw new ValueMissingException("table name");
      }
      sb.appendKeyword("ON");
      addNameClause(sb, settings, ((IMaterializedZonemapOnTable) model).getTableName(), ((IMaterializedZonemapOnTable) model).getTableOwner());
      sb.appendNameList(true, ((IMaterializedZonemapOnTable) model).getColumns());
    }
    
    // The semicolon is appended for both forms, so the result is a whole statement rather than a
    // clause.
    return sb.appendSemicolon();
  }
}
