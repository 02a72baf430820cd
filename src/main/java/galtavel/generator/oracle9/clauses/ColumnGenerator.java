/*
 * Renders one column definition of an Oracle table, choosing between a regular column and a
 * virtual column by the model's runtime type. Each path builds its text in its own builder and
 * appends version-specific pieces only when the model implements the Oracle 10, 11 or 12 interface
 * that carries them. Both paths end in addConstraints, which writes the column's inline
 * constraints. Which constraint kinds are written inline depends on the table generation settings
 * and on whether the column belongs to an external table.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraCheckConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraForeignKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraNotNullConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraPrimaryKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraRefConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraRowIdRefConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraScopeRefConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraUniqueConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.IOra10BasicColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.IOra11VirtualColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.Visible;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IOra12BasicColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IOra12Column;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IOra12VirtualColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.IOra9BasicColumn;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.clauses.DataTypeGenerator;
import galtavel.generator.oracle.clauses.OraDefaultValueGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;
import galtavel.generator.oracle10.clauses.EncryptionSpecGenerator;
import galtavel.generator.oracle12.UnusableEditionsClauseGenerator;
import galtavel.generator.oracle12.clauses.EvaluationEditionClauseGenerator;
import galtavel.generator.oracle12.table.clauses.IdentityClauseGenerator;
import galtavel.generator.settings.IConstraintGeneratorSettings;

public class ColumnGenerator extends AbstractOraGenerator implements
		IScriptGenerator<IOraColumn, IOraTableGenerationSettings> {

	/**
	 * Singleton instance.
	 */
	private static ColumnGenerator instance = new ColumnGenerator();

	/**
	 * Returns the singleton instance.
	 * 
	 * @return the singleton instance
	 */
	public synchronized static ColumnGenerator getInstance() {
		return instance;
	}

	/**
	 * hidden constructor.
	 */
	private ColumnGenerator() {
		super();
	}

	@Override
	public ScriptBuilder getScript(IOraColumn column,
			IOraTableGenerationSettings settings) throws ValueMissingException {
		OraScriptBuilder bb = new OraScriptBuilder();

		// Basic columns are tested first; a column that is neither basic nor virtual produces an
		// empty builder rather than an exception.
		if (column instanceof IOra9BasicColumn) {
			bb.append(getBasicColumnScript((IOra9BasicColumn) column, settings), column);
		} else {
			if (column instanceof IOra11VirtualColumn) {
				bb.append(getVirtualColumnScript((IOra11VirtualColumn) column,
						settings), column);
			}
		}

		return bb;
	}

	private ScriptBuilder getVirtualColumnScript(IOra11VirtualColumn column,
			IOraTableGenerationSettings settings) throws ValueMissingException {
		ScriptBuilder bb = new OraScriptBuilder();

		if (column == null) {
			throw new ValueMissingException("column");
		}

		// A virtual column cannot be rendered without its expression, so the expression is
		// required while the data type below is optional.
		if (column.getColumnExpression() == null) {
			throw new ValueMissingException("column expression");
		}

		bb.appendName(column.getName());

		if (column.getDataType() != null) {
			bb.append(column.getDataType(), DataTypeGenerator.getInstance(),
					settings);
		}

		// Visibility is written only when it is set and either everything is generated or it is
		// INVISIBLE; for example, VISIBLE with generateAll false is left out.
		if (column instanceof IOra12Column) {
			// add visible clause
			if ((((IOra12Column) column).getVisible() != null)
					&& (settings.generateAll() || ((IOra12Column) column)
							.getVisible().getEnum() == Visible.VisibleEnum.INVISIBLE)) {
				bb.append(((IOra12Column) column).getVisible());
			}
		}
		// property : virtual column clause
		bb.appendKeyword("GENERATED ALWAYS AS");
		bb.appendInBrackets(column.getColumnExpression());
		bb.appendKeyword("VIRTUAL");

		// Edition clauses exist only on Oracle 12 virtual columns; evaluation edition is written
		// before unusable editions when both are set.
		if (column instanceof IOra12VirtualColumn) {
			// add edition clauses
			if (((IOra12VirtualColumn) column).getEvaluationEditionClause() != null) {
				bb.append(((IOra12VirtualColumn) column)
						.getEvaluationEditionClause(),
						EvaluationEditionClauseGenerator.getInstance(),
						settings);
			}
			if (((IOra12VirtualColumn) column).getUnusableEditionsClause() != null) {
				bb.append(((IOra12VirtualColumn) column)
						.getUnusableEditionsClause(),
						UnusableEditionsClauseGenerator.getInstance(), settings);
			}

		}
		addConstraints(column, settings, bb);

		return bb;
	}

	/**
	 * Writes inline constraints into the caller's builder in a fixed order: not null, unique,
	 * primary key, foreign or reference, then check. Not null constraints are always inline; the
	 * other kinds are inline only when the column's table is external or the matching settings
	 * value is INLINE. A null or empty constraint array writes nothing.
	 */
	private void addConstraints(IOraColumn column,
			IOraTableGenerationSettings settings, ScriptBuilder bb)
			throws ValueMissingException {
		// add not null constraints
		if ((column.getConstraints() != null)
				&& (column.getConstraints().length > 0)) {
			for (IOraConstraint constraint : column.getConstraints()) {
				if (constraint instanceof IOraNotNullConstraint) {
					bb.append(constraint, InlineConstraintGenerator
							.getInstance(), settings);
				}

			}

			// get unique constraints

			if ((column.isTableExternal() || (settings
					.getUniqueConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.INLINE))) {
				// Constraints that are also primary or foreign keys are excluded here; the primary
				// key ones are written by the next loop instead.
				for (IOraConstraint constraint : column.getConstraints()) {
					if (constraint instanceof IOraUniqueConstraint
							&& !(constraint instanceof IOraPrimaryKeyConstraint)
							&& !(constraint instanceof IOraForeignKeyConstraint)) {
						bb.append(constraint, InlineConstraintGenerator
								.getInstance(), settings);
					}
				}
			}
			// get primary key constraints
			if ((column.isTableExternal() || (settings
					.getPrimaryKeyConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.INLINE))) {
				for (IOraConstraint constraint : column.getConstraints()) {
					if (constraint instanceof IOraPrimaryKeyConstraint) {
						bb.append(constraint, InlineConstraintGenerator
								.getInstance(), settings);
					}
				}
			}

			// get foregin key constraints
			if ((column.isTableExternal() || (settings
					.getForeignKeyConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.INLINE))) {
				for (IOraConstraint constraint : column.getConstraints()) {
					if (constraint instanceof IOraRefConstraint) {
						// Rowid and scope reference constraints need
						// InlineRefConstraintClauseGenerator; any other reference constraint goes
						// through InlineConstraintGenerator like the other kinds.
						if ((constraint instanceof IOraRowIdRefConstraint)
								|| (constraint instanceof IOraScopeRefConstraint)) {
							bb.append((IOraRefConstraint) constraint, 
							InlineRefConstraintClauseGenerator.getInstance(), settings);
						} else {
							bb.append(constraint, InlineConstraintGenerator
								.getInstance(), settings);
						}
					}
				}

			}
			// get check constraints
			if ((!column.isTableExternal() && (settings
					.getCheckConstraintGeneration() != IConstraintGeneratorSettings.ConstraintGeneration.INLINE))) {
				// inline check constraints on external tables and
				// check constraint generation setting = INLINE
				return;
			}

			// Reached only for external tables or when check constraints are set to INLINE; the
			// return above leaves the method, so in the other case nothing placed after this loop
			// would run either.
			for (IOraConstraint constraint : column.getConstraints()) {
				if (constraint instanceof IOraCheckConstraint) {
					bb.append(constraint, 
							InlineConstraintGenerator.getInstance(), settings);
				}
			}

		}
	}

	/**
	 * Builds a regular column from its name, required data type, optional visibility, then
	 * identity or default, encryption and constraints, in that order.
	 */
	private ScriptBuilder getBasicColumnScript(IOra9BasicColumn column,
			IOraTableGenerationSettings settings) throws ValueMissingException {
		ScriptBuilder bb = new OraScriptBuilder();

		bb.appendName(column.getName());

		// datatypes required in column
		if (column.getDataType() == null)
			throw new ValueMissingException("column datatype");

		// Reaching this point means a data type exists; a null one has already stopped the column
		// with ValueMissingException, unlike the virtual path, where the data type is optional.
		bb.append(column.getDataType(), DataTypeGenerator.getInstance(),
				settings);
		if (column instanceof IOra12Column) {

			// add visible clause
			if ((((IOra12Column) column).getVisible() != null)
					&& (settings.generateAll() || ((IOra12Column) column)
							.getVisible().getEnum() == Visible.VisibleEnum.INVISIBLE)) {
				bb.append(((IOra12Column) column).getVisible());
			}
		}

		// Identity Column or Default value.
		if (column instanceof IOra12BasicColumn
				&& ((IOra12BasicColumn) column).getIdentityClause() != null) {
			// An identity clause excludes the default value: for example, an Oracle 12 column with
			// both set gets only the identity clause.
			bb.append(((IOra12BasicColumn) column).getIdentityClause(),
					IdentityClauseGenerator.getInstance(), settings);
		}
		// Identity Column or Default value.
		else if (column.getDefaultValue() != null) {
			// A default value on a column of an external table is dropped from the script.
			if (!column.isTableExternal()) {
				bb.append(column.getDefaultValue(),
						OraDefaultValueGenerator.getInstance(), settings);
			}
		}
		// Encryption is written for Oracle 10 and later basic columns only when an encryption spec
		// is present, after identity or default.
		if (column instanceof IOra10BasicColumn
				&& ((IOra10BasicColumn) column).getEncryptionSpec() != null) {
			bb.append(((IOra10BasicColumn) column).getEncryptionSpec(),
					EncryptionSpecGenerator.getInstance(), settings);
		}

		addConstraints(column, settings, bb);

		return bb;
	}

}
