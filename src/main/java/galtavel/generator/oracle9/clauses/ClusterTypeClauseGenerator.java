/*
 * Writes the cluster type part of a cluster definition: for a hash keys model it emits SINGLE
 * TABLE, HASHKEYS and an optional HASH IS expression, and for every other model just INDEX.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.toad.common.util.string.Str;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IClusterTypeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IHashKeysClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ClusterTypeClauseGenerator implements
		IScriptGenerator<IClusterTypeClause, IGeneratorSettings> {

	/**
	 * Singleton instance.
	 */
	private static ClusterTypeClauseGenerator instance = new ClusterTypeClauseGenerator();

	/**
	 * Returns the singleton instance.
	 * 
	 * @return the singleton instance
	 */
	public synchronized static ClusterTypeClauseGenerator getInstance() {
		return instance;
	}

	/**
	 * hidden constructor.
	 */
	private ClusterTypeClauseGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IClusterTypeClause clause,
			IGeneratorSettings settings) throws ValueMissingException {
		ScriptBuilder bb = new OraScriptBuilder();

		// Any clause that is not an IHashKeysClause, whatever its actual type, falls to the INDEX
		// branch.
		if (clause instanceof IHashKeysClause) {
			IHashKeysClause keysClause = (IHashKeysClause) clause;

			bb.appendBooleanTrue("SINGLE TABLE", keysClause.isSingleTable());
			// HASHKEYS is appended for every hash keys clause, whereas HASH IS depends on the
			// expression below.
			bb.appendWithPrefix("HASHKEYS", keysClause.getHashKeys());

			// An expression that Str.isEmpty reports as empty leaves HASH IS out entirely.
			if (!Str.isEmpty(keysClause.getHashExpr()))
				bb.appendWithPrefix("HASH IS", keysClause.getHashExpr());

		} else {
			bb.append("INDEX");
		}

		return bb;
	}
}
