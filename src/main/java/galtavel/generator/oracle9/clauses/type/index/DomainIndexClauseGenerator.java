/*
 * Builds the script for a domain index clause: the indextype name with its owner, then, when
 * present, the Oracle 11 local domain index part, a parallel clause and a PARAMETERS clause
 * carrying the ODCI parameter string. Each optional part comes from its own shared generator and
 * is appended to one builder in that fixed order. The builder is returned without a leading
 * keyword, so the caller supplies any prefix such as INDEXTYPE IS.
 */
package galtavel.generator.oracle9.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IDomainIndexClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IOra11DomainIndexClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle11.clauses.type.index.LocalDomainIndexClauseGenerator;
import galtavel.generator.oracle9.clauses.ParallelClauseGenerator;
import galtavel.generator.settings.IIndexGeneratorSettings;

public class DomainIndexClauseGenerator extends AbstractOraGenerator
    implements
    IScriptGenerator<IDomainIndexClause, IIndexGeneratorSettings> {
  /**
   * One shared instance serves all calls; the generator keeps no per-call state.
   */
  private static DomainIndexClauseGenerator instance = new DomainIndexClauseGenerator();

  public synchronized static DomainIndexClauseGenerator getInstance() {
    return instance;
  }

  private DomainIndexClauseGenerator() {}

  @Override
  public ScriptBuilder getScript(IDomainIndexClause clause, IIndexGeneratorSettings settings)
      throws ValueMissingException {
    OraScriptBuilder builder = new OraScriptBuilder();

    // The indextype name must come first, before any optional clause.
    addNameClause(builder, settings, clause.getIndextypeName(), clause.getIndextypeOwnerName());

    // Only the Oracle 11 model carries a local domain index clause, so the instanceof test guards
    // the cast.
    if (clause instanceof IOra11DomainIndexClause
        && ((IOra11DomainIndexClause) clause).getLocalDomainIndexClause() != null) {
      builder.append(((IOra11DomainIndexClause) clause).getLocalDomainIndexClause(),
          LocalDomainIndexClauseGenerator.getInstance(), settings);
    }

    if (clause.getParallelClause() != null) {
      builder.append(clause.getParallelClause(), ParallelClauseGenerator.getInstance(), settings);
    }

    if (clause.getODCIParameters() != null) {
      // The parameter string is placed inside single quotes and then in brackets after the
      // PARAMETERS keyword.
      OraScriptBuilder b = new OraScriptBuilder("PARAMETERS");
      b.appendInBrackets("'" + clause.getODCIParameters() + "'");

      builder.append(b.getScript(), clause.getODCIParameters());
    }

    return builder;
  }
}
