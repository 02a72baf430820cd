/*
 * Renders an operator's context clause from a tri-state Boolean. A null withIndexContext adds
 * nothing, and false calls appendEmpty. True adds WITH INDEX CONTEXT, SCAN CONTEXT, the
 * owner-qualified implementation type and the ancillary-data flag. For the Oracle 10 subtype, a
 * non-null withColumnContext adds WITH COLUMN CONTEXT when true, or an empty string with the flag
 * when false.
 */
package galtavel.generator.oracle9.operator;

import com.dell.galtavel.dbmodel.oracle.api.oracle.operator.clauses.IContextClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.operator.clauses.IOra10ContextClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ContextClauseGenerator extends AbstractOraGenerator implements
  IScriptGenerator<IContextClause, IGeneratorSettings> {

	/**
	 * Built once by the static initializer; the private constructor keeps it the only instance.
	 */
	private static ContextClauseGenerator instance;

	static {
		instance = new ContextClauseGenerator();
	}

	public static synchronized ContextClauseGenerator getInstance() {
		return instance;
	}

	private ContextClauseGenerator() {
	}

	@Override
	public ScriptBuilder getScript(final IContextClause clause, final IGeneratorSettings settings)
	  throws ValueMissingException {
		final OraScriptBuilder builder = new OraScriptBuilder();
		
		// The null check comes first, so the unboxing in the next condition cannot fail on null.
		if (clause.withIndexContext() != null) {
			if (clause.withIndexContext()) {
				// The implementation type is required only when the index context is true.
				if (clause.getImplementationType() == null) {
					throw new ValueMissingException("implementation type");
				}
				
				// The index-context text is built in its own builder and appended as one piece
				// together with the flag.
				final OraScriptBuilder b = new OraScriptBuilder("WITH INDEX CONTEXT, SCAN CONTEXT");
				addNameClause(b, settings, clause.getImplementationType(), clause.getImplementationTypeOwner());
				b.appendBooleanTrue("COMPUTE ANCILLARY DATA", clause.computeAncillaryData());
				
				builder.append(b, clause.withIndexContext());
			} else {
				// In the false case the flag is still handed to the builder, through appendEmpty
				// rather than with text.
				builder.appendEmpty(clause.withIndexContext());
			}
		}

		// Only the Oracle 10 subtype has a column context. The text chosen is WITH COLUMN CONTEXT
		// for true and "" for false, and the flag is passed in both cases.
		if (clause instanceof IOra10ContextClause) {
			if (((IOra10ContextClause) clause).withColumnContext() != null) {
				builder.append(
				  ((IOra10ContextClause) clause).withColumnContext()?
				    "WITH COLUMN CONTEXT" : "",
				  ((IOra10ContextClause) clause).withColumnContext());
			}
		}
		
		return builder;
	}
}
