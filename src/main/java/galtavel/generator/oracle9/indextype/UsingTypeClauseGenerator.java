/*
 * Renders an indextype's USING clause: the keyword, then the implementation type name qualified by
 * its owner. For the Oracle 10 clause subtype, an array DML clause follows when one is present,
 * rendered by ArrayDmlClauseGenerator. The class is a stateless-looking singleton reached through
 * getInstance and declares no fields besides the instance.
 */
package galtavel.generator.oracle9.indextype;

import com.dell.galtavel.dbmodel.oracle.api.oracle.indextype.IUsingTypeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.indextype.IOra10UsingTypeClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle10.indextype.ArrayDmlClauseGenerator;
import galtavel.generator.settings.IIndextypeGeneratorSettings;

public class UsingTypeClauseGenerator extends AbstractOraGenerator implements
  IScriptGenerator<IUsingTypeClause, IIndextypeGeneratorSettings> {

	/**
	 * Created once in the static initializer, and the private constructor prevents any other
	 * instance, so getInstance always returns this object.
	 */
	private static UsingTypeClauseGenerator instance;

	static {
		instance = new UsingTypeClauseGenerator();
	}

	public static synchronized UsingTypeClauseGenerator getInstance() {
		return instance;
	}

	private UsingTypeClauseGenerator() {
	}

	@Override
	public ScriptBuilder getScript(final IUsingTypeClause clause,
	                               final IIndextypeGeneratorSettings settings)
	  throws ValueMissingException {
		// The implementation type is checked before any builder exists, so a missing type yields
		// the exception and no partial script.
		if (clause.getImplementationType() == null) {
			throw new ValueMissingException("implementation type");
		}

		final OraScriptBuilder builder = new OraScriptBuilder("USING");

		addNameClause(builder, settings, clause.getImplementationType(),
		  clause.getImplementationTypeOwner());

		// Only the Oracle 10 subtype carries an array DML clause. A plain clause, or a subtype
		// whose clause is null, ends right after the type name.
		if (clause instanceof IOra10UsingTypeClause) {
			if (((IOra10UsingTypeClause) clause).getArrayDmlClause() != null) {
				builder.append(((IOra10UsingTypeClause) clause).getArrayDmlClause(),
				  ArrayDmlClauseGenerator.getInstance(), settings);
			}
		}

		return builder;
	}
}
