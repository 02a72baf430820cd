/*
 * Builds the SUBPARTITION fragment of an index partitioning script from a subpartition clause
 * model, through one shared instance. The settings decide whether anything is produced at all. The
 * clause's runtime type picks the trailing options: the version-12 interface gets index
 * compression and any usable value, and the version-11 interface gets key compression and only an
 * UNUSABLE marker. Nested pieces go to the compression generators through the builder's append
 * with a generator and the settings, so those generators write their own text into this builder.
 */
package galtavel.generator.oracle9.clauses.type.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.ISubpartitionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.index.Usable;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses.IOra11SubpartitionClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.index.clauses.IOra12SubpartitionClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraIndexGeneratorSettings;
import galtavel.generator.oracle12.clauses.type.index.IndexCompressionGenerator;
import galtavel.generator.oracle9.clauses.KeyCompressionClauseGenerator;

/**
 * Generator of subpartition_clause
 */
public class SubpartitionClauseGenerator extends AbstractOraGenerator implements
		IScriptGenerator<ISubpartitionClause, IOraIndexGeneratorSettings> {

	private static SubpartitionClauseGenerator instance = new SubpartitionClauseGenerator();

	public static synchronized SubpartitionClauseGenerator getInstance() {
		return instance;
	}

	private SubpartitionClauseGenerator() {
		/* singleton pattern */
	}

	@Override
	public ScriptBuilder getScript(ISubpartitionClause clause,
			IOraIndexGeneratorSettings settings) throws ValueMissingException {
		// With partition generation turned off, the method returns an empty builder, not null, and
		// reads nothing from the clause.
		if (!settings.generatePartition()) {
			return new OraScriptBuilder();
		}
		/* SUBPARTITION [subpartition] */
		OraScriptBuilder scriptBuilder = new OraScriptBuilder("SUBPARTITION");
		// The tablespace is looked at only inside this check, so a clause with a tablespace but no
		// subpartition name writes no TABLESPACE part.
		if (clause.getSubpartition() != null) {
			scriptBuilder.appendName(clause.getSubpartition());

			/* { [TABLESPACE tablespace] */
			if (clause.getTablespace() != null) {
				appendTablespace(scriptBuilder, clause.getTablespace(),
						settings);
			}
		}
		// The version-12 type is tested before the version-11 type, so a clause that implements
		// both is handled only by the version-12 branch.
		if (clause instanceof IOra12SubpartitionClause) {
			/* [ index_compression ] [ usable ] } ] */
			if (((IOra12SubpartitionClause) clause).getIndexCompression() != null) {
				scriptBuilder.append(
						((IOra12SubpartitionClause) clause)
								.getIndexCompression(),
						IndexCompressionGenerator.getInstance(), settings);
			}
			// Unlike the version-11 branch, any non-null usable value is written here, USABLE as
			// well as UNUSABLE.
			if (((IOra12SubpartitionClause) clause).getUsable() != null) {
				scriptBuilder.append(((IOra12SubpartitionClause) clause)
						.getUsable());
			}
		} else if (clause instanceof IOra11SubpartitionClause) {

			/* [ key_compression ] */
			if (((IOra11SubpartitionClause) clause).getKeyCompression() != null) {
				scriptBuilder.append(((IOra11SubpartitionClause) clause)
						.getKeyCompression(),
						KeyCompressionClauseGenerator.getInstance(), settings);
			}

			/* [ usable ] } ] */
			/**
			 * Usable or Unusable; this is only generated if set
			 * unusable...
			 */
			if (((IOra11SubpartitionClause) clause).getUsable() != null
					&& ((IOra11SubpartitionClause) clause).getUsable()
							.getEnum() == Usable.UsableEnum.UNUSABLE) {
				scriptBuilder.append(((IOra11SubpartitionClause) clause)
						.getUsable());
			}
		}
		// With no name and no version-specific options, the result is the bare keyword
		// SUBPARTITION.
		return scriptBuilder;
	}

}
