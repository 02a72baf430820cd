/*
 * Renders the index part of a materialized-view definition. When isUsingIndex() is false, the
 * fixed text USING NO INDEX is appended. Otherwise a USING INDEX phrase is built in its own
 * builder with the optional physical attributes and tablespace, and that phrase is appended to the
 * returned builder.
 */
package galtavel.generator.oracle9.clauses.materializedView;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.IUsingIndexClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraMaterializedViewGeneratorSettings;
import galtavel.generator.oracle9.clauses.PhysicalAttributesClauseGenerator;

public class UsingIndexClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IUsingIndexClause, IOraMaterializedViewGeneratorSettings> {
	private static UsingIndexClauseGenerator instance = new UsingIndexClauseGenerator();

	public static synchronized UsingIndexClauseGenerator getInstance() {
		return instance;
	}

	private UsingIndexClauseGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IUsingIndexClause clause, IOraMaterializedViewGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder();
		if (clause.isUsingIndex()) {
			OraScriptBuilder b = new OraScriptBuilder("USING INDEX");
			if (clause.getPhysicalAttributesClause() != null) {
				// Unlike the other delegates, the physical-attributes generator is created anew on
				// each call with five true flags rather than taken from a shared instance; what
				// each flag controls is defined in that class.
				b.append(clause.getPhysicalAttributesClause(), new PhysicalAttributesClauseGenerator(true, true, true, true, true), settings);
			}
			if (clause.getTablespace() != null) {
				// The tablespace comes after the physical attributes and is written through the
				// inherited appendTablespace helper with the current settings.
				appendTablespace(b, clause.getTablespace(), settings);
			}
			builder.append(b, clause.isUsingIndex());
		} else {
			builder.append("USING NO INDEX", clause.isUsingIndex());
		}
		return builder;
	}
}
