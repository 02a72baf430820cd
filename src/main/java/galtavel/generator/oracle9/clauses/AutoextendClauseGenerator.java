/*
 * Turns an autoextend model into script text: when autoextend is on it writes AUTOEXTEND ON
 * followed by an optional NEXT size and an optional maxsize clause, each delegated to its own
 * singleton generator.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.filespecification.IAutoextendClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

/**
 * generator autoextendClause.
 * 
 * <pre>
 * autoextend_clause::={ OFF
 *                      | ON
 *                      [ NEXT  SIZE_CLAUSE ] [ maxsize_clause ]
 *                           }
 * </pre>
 */
public class AutoextendClauseGenerator
		implements
		IScriptGenerator<IAutoextendClause, IGeneratorSettings> {

	/**
	 * Singleton instance.
	 */
	private static AutoextendClauseGenerator instance = new AutoextendClauseGenerator();

	/**
	 * Returns the singleton instance.
	 * 
	 * @return the singleton instance
	 */
	public synchronized static AutoextendClauseGenerator getInstance()
	{
		return instance;
	}

	/**
	 * hidden constructor.
	 */
	private AutoextendClauseGenerator()
	{
		super();
	}

	@Override
	public ScriptBuilder getScript(IAutoextendClause autoextendClause,
			IGeneratorSettings settings) throws ValueMissingException
	{
		ScriptBuilder builder = new OraScriptBuilder();

		// The off branch writes no keyword here; it only hands the false flag to appendEmpty on
		// the outer builder.
		if (autoextendClause.isOn())
		{
			// The ON text is assembled in a separate builder and then added to the outer one,
			// together with the on flag, as a single piece.
			ScriptBuilder bb = new OraScriptBuilder();

			bb.appendKeyword("AUTOEXTEND ON");
			if (autoextendClause.getNext() != null)
			{
				bb
						.appendWithPrefix("NEXT", autoextendClause.getNext(),
								SizeClauseGenerator.getInstance(), settings);
			}

			// The maxsize clause follows NEXT, matching the order in the grammar above.
			if (autoextendClause.getMaxsizeClause() != null)
			{
				bb.append(autoextendClause.getMaxsizeClause(),
						MaxSizeClauseGenerator.getInstance(), settings);
			}

			builder.append(bb, autoextendClause.isOn());
		} else
		{
			builder.appendEmpty(autoextendClause.isOn());
		}

		return builder;
	}
}
