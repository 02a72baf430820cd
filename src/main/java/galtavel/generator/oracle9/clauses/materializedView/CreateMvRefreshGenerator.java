/*
 * Renders the refresh part of a materialized-view definition. When refresh() is false only NEVER
 * REFRESH is written. Otherwise a REFRESH phrase is assembled in a separate builder from whichever
 * of method, ON type, START WITH, NEXT, WITH type and a USING rollback-segment section are set, in
 * that fixed order, and is then appended to the result. Settings with generateAll() force the
 * USING section and a default local segment to appear even when the model leaves them unset. A
 * clause that also implements IOra10CreateMvRefresh gets a further USING ... CONSTRAINTS line.
 */
package galtavel.generator.oracle9.clauses.materializedView;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.ICreateMvRefresh;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.materializedView.clauses.IOra10CreateMvRefresh;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraMaterializedViewGeneratorSettings;

public class CreateMvRefreshGenerator extends AbstractOraGenerator implements IScriptGenerator<ICreateMvRefresh, IOraMaterializedViewGeneratorSettings> {
	private static CreateMvRefreshGenerator instance = new CreateMvRefreshGenerator();

	public static synchronized CreateMvRefreshGenerator getInstance() {
		return instance;
	}

	private CreateMvRefreshGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(ICreateMvRefresh clause, IOraMaterializedViewGeneratorSettings settings) throws ValueMissingException {
		// The outer builder starts without a keyword so that each branch can supply its own
		// leading text.
		OraScriptBuilder builder = new OraScriptBuilder();
		if (clause.refresh()) {
			// The REFRESH phrase is built apart so it can be added to the outer builder as one
			// unit, ahead of the optional constraints line.
			OraScriptBuilder b = new OraScriptBuilder("REFRESH");
			if (clause.getRefreshMethod() != null) {
				b.append(clause.getRefreshMethod());
			}
			if (clause.getRefreshType() != null) {
				b.appendWithPrefix("ON",clause.getRefreshType());
			}
			if (clause.getStartWith() != null) {
				b.appendWithPrefix("START WITH",clause.getStartWith());
			}
			if (clause.getNext() != null) {
				b.appendWithPrefix("NEXT", clause.getNext());
			}
			if (clause.getMaterializedViewType() != null) {
				b.appendWithPrefix("WITH", clause.getMaterializedViewType());
			}
			// USING is written when either rollback-segment clause is present or generateAll() is
			// on. For example, with both clauses null and generateAll() true, the master part is
			// skipped and the else-if below adds the local default, giving USING DEFAULT LOCAL
			// ROLLBACK SEGMENT.
			if (clause.getLocalRollbackSegmentClause() != null || clause.getMasterRollbackSegmentClause() != null || settings.generateAll()) {
				b.appendKeyword("USING");
				if (clause.getMasterRollbackSegmentClause() != null) {
					OraScriptBuilder bb = new OraScriptBuilder();
					// A default segment is written as a fixed phrase; otherwise the segment name
					// follows MASTER ROLLBACK SEGMENT.
					if (clause.getMasterRollbackSegmentClause().isDefault()) {
						bb.append("DEFAULT MASTER ROLLBACK SEGMENT", clause.getMasterRollbackSegmentClause().isDefault());
					} else {
						bb.appendNameWithPrefix("MASTER ROLLBACK SEGMENT", clause.getMasterRollbackSegmentClause().getName());
					}
					b.append(bb, clause.getMasterRollbackSegmentClause().isDefault());
				}
				// Master is handled before local, so when both are present the master segment text
				// precedes the local one after USING.
				if (clause.getLocalRollbackSegmentClause() != null) {
					OraScriptBuilder bb = new OraScriptBuilder();
					if (clause.getLocalRollbackSegmentClause().isDefault()) {
						bb.append("DEFAULT LOCAL ROLLBACK SEGMENT", clause.getLocalRollbackSegmentClause());
					} else {
						bb.appendNameWithPrefix("LOCAL ROLLBACK SEGMENT", clause.getLocalRollbackSegmentClause().getName());
					}
					b.append(bb, clause.getLocalRollbackSegmentClause().isDefault());
				} else if (settings.generateAll()) {
					b.appendKeyword("DEFAULT LOCAL ROLLBACK SEGMENT");
				}
			}
			builder.append(b, clause.refresh());
			// The extra part is chosen by the runtime type of the model object, not by the
			// settings, and it goes on its own line after the REFRESH phrase.
			if (clause instanceof IOra10CreateMvRefresh) {
				builder.appendNewLine();
				builder.appendWithPrefixAndSuffix("USING", ((IOra10CreateMvRefresh)clause).getUsingConstraints(), "CONSTRAINTS");
			}
		} else {
			builder.append("NEVER REFRESH", clause.refresh());
		}
		return builder;
	}
}
