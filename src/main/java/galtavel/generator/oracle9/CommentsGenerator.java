/*
 * Produces a COMMENT ON statement for a commented object or column. It returns an empty script
 * when the settings turn comments off or the model has no comment text. The parent type supplies
 * the object keyword, and the presence of a column name decides which name clause is built.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IDatabaseModelComment;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ICommentsGeneratorSettings;

/**
 * This generator creates the script for comments
 */
public class CommentsGenerator extends AbstractOraGenerator implements IScriptGenerator<IDatabaseModelComment, ICommentsGeneratorSettings> {
	/** Single instance of this generator */
	private static CommentsGenerator instance = new CommentsGenerator();
	/**
	 * Singleton accessor
	 */
	public synchronized static CommentsGenerator getInstance() {
		return instance;
	}
	/**
	 * Constructor
	 */
	private CommentsGenerator() {

	}
	@Override
	public ScriptBuilder getScript(IDatabaseModelComment clause, ICommentsGeneratorSettings settings) throws ValueMissingException {
		if (settings.generateComments() && clause.getComment() != null) {
			ScriptBuilder script = new OraScriptBuilder("COMMENT ON");
			script.appendKeyword(clause.getParentType().getGeneratorScript());
			// A null column name means the comment targets the parent object itself. Otherwise the
			// column is qualified by the object's name and then its container's name.
			if (clause.getColumnName() == null) {
				// It's a table
				this.addNameClause(clause, script, settings);
			} else {
				// It's a column
				this.addNameClause(script, settings, clause.getColumnName(), clause.getName(), clause.getContainer().getName());
			}

			script.appendKeyword("IS");
			// The text is appended as a literal, not as a name. No semicolon is added here, unlike
			// the CREATE generators in this package.
			script.appendLiteral(clause.getComment());

			return script;
		} else {
			// An empty builder rather than null is returned when nothing is generated.
			return new OraScriptBuilder();
		}
	}

}
