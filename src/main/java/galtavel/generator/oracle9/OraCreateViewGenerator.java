/*
 * Builds a CREATE [OR REPLACE] [FORCE] VIEW statement from a view model. The column part comes
 * either from a view clause or from an alias list that may carry out-of-line constraints.
 * getScript appends the clauses in statement order and calls getOufOfLineConstraints to collect,
 * from the aliases, the constraints the settings want written out of line. Each collected
 * constraint is rendered by the ref-constraint generator or the general constraint generator, and
 * comments are added through addComments before the final semicolon.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraForeignKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraPrimaryKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraUniqueConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.IOraView;
import com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues.IAliasClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.view.IOra12View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraViewGeneratorSettings;
import galtavel.generator.oracle9.clauses.OutOfLineConstraintClauseGenerator;
import galtavel.generator.oracle9.clauses.OutOfLineRefConstraintClauseGenerator;
import galtavel.generator.oracle9.clauses.SubqueryGenerator;
import galtavel.generator.oracle9.clauses.view.AliasClauseGenerator;
import galtavel.generator.oracle9.clauses.view.SubqueryRestrictionClauseGenerator;
import galtavel.generator.oracle9.clauses.view.ViewClauseGenerator;
import galtavel.generator.settings.IConstraintGeneratorSettings;

public class OraCreateViewGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraView<IOraColumn, IOraConstraint>, IOraViewGeneratorSettings> {

    /**
     * Reference to generator instance.
     */
    static private OraCreateViewGenerator instance = new OraCreateViewGenerator();

    /**
     * @return the one and only generator instance
     */
    synchronized static public OraCreateViewGenerator getInstance() {
	return instance;
    }

    private OraCreateViewGenerator() {
	// prevent instantiation
    }

    @Override
    public ScriptBuilder getScript(IOraView<IOraColumn, IOraConstraint> view, IOraViewGeneratorSettings settings)
	    throws ValueMissingException {
	// The subquery is checked before any builder exists, so a view without one throws and produces
	// no partial output.
	if (view.getSubquery() == null) {
	    // NLS, This is not a valid view, therefore, do not create it
	    throw new ValueMissingException("subquery");
	}

	ScriptBuilder builder = new OraScriptBuilder("CREATE");

	if (settings.generateOrReplace()) {
	    builder.appendKeyword("OR REPLACE");
	}

	if (view.getForce() != null) {
	    // The force value is written as it is, only when present.
	    builder.append(view.getForce());
	}

	// Editionable applies only to IOra12View models with a non-null value.
	if (view instanceof IOra12View && ((IOra12View) view).getEditionable() != null) {
	    builder.append(((IOra12View) view).getEditionable());
	}

	builder.appendKeyword("VIEW"); // VIEW
	addNameClause(view, builder, settings); // schema.name

	// The view clause takes priority. When it is present, any aliases and their out-of-line
	// constraints are not written.
	if (view.getViewClause() != null) {
	    builder.appendNewLine();
	    builder.append(view.getViewClause(), ViewClauseGenerator.getInstance(), settings);
	} else if (view.getAliases() != null) {
	    builder.appendNewLine();
	    builder.appendKeyword("(");
	    builder.appendList(false, AliasClauseGenerator.getInstance(), settings, view.getAliases());

	    // Out-of-line constraints follow the aliases inside the same brackets, each preceded by a
	    // comma. For example, aliases A and B plus one out-of-line primary key give "( A, B,
	    // pk-clause )".
	    List<IOraConstraint> outOfLineConstraints = getOufOfLineConstraints(view, settings);
	    for (IOraConstraint constr : outOfLineConstraints) {
		builder.appendComma();

		// Foreign keys go through the ref-constraint generator; primary key and unique constraints
		// go through the general out-of-line generator.
		if (constr instanceof IOraForeignKeyConstraint) {
		    builder.append((IOraForeignKeyConstraint) constr, OutOfLineRefConstraintClauseGenerator.getInstance(), settings);
		} else {
		    builder.append(constr, OutOfLineConstraintClauseGenerator.getInstance(), settings);
		}
	    }

	    builder.appendKeyword(")");
	}

	// BEQUEATH is written only for IOra12View models with a non-null value, and precedes AS.
	if (view instanceof IOra12View && ((IOra12View) view).getBequeath() != null) {
	    builder.appendWithPrefix("BEQUEATH", ((IOra12View) view).getBequeath());
	}

	// AS ends the header; the subquery starts on a new line.
	builder.append("AS"); // AS
	builder.appendNewLine();
	builder.append(view.getSubquery(), SubqueryGenerator.getInstance(), settings);

	// The optional restriction goes on its own line after the subquery and before the comments.
	if (view.getSubqueryRestriction() != null) {
	    builder.appendNewLine();
	    builder.append(view.getSubqueryRestriction(), SubqueryRestrictionClauseGenerator.getInstance(), settings);
	}

	addComments(view, settings, builder);

	return builder.appendSemicolon();
    }

    /**
     * Walks the aliases in order and, within each alias, its constraints in iteration order, so
     * the output order follows the alias order. Only primary key, unique and foreign key
     * constraints whose matching setting is OUT_OF_LINE are collected; other kinds and other
     * settings are left out. It is called only after getAliases() has been checked for null.
     */
    private List<IOraConstraint> getOufOfLineConstraints(IOraView<IOraColumn, IOraConstraint> view,
	    IOraViewGeneratorSettings settings) {
	List<IOraConstraint> outofline = new ArrayList<IOraConstraint>();
	for (IAliasClause<IOraConstraint> clause : view.getAliases()) {
	    // Aliases with null or empty constraint collections are skipped.
	    if (clause.getConstraints() != null && clause.getConstraints().size() > 0) {
		Iterator<?> constIt = clause.getConstraints().iterator();
		while (constIt.hasNext()) {
		    // Each element is cast to IOraConstraint, so any other element type throws
		    // ClassCastException.
		    IOraConstraint constr = (IOraConstraint) constIt.next();
		    if (constr instanceof IOraPrimaryKeyConstraint) {
			if (settings.getPrimaryKeyConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE) {
			    outofline.add(constr);
			}
		    } else if (constr instanceof IOraUniqueConstraint) {
			if (settings.getUniqueConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE) {
			    outofline.add(constr);
			}
		    } else if (constr instanceof IOraForeignKeyConstraint) {
			if (settings.getForeignKeyConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE) {
			    outofline.add(constr);
			}
		    }
		}
	    }
	}
	return outofline;
    }
}
