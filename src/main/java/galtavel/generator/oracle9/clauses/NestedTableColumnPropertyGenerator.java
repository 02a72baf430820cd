/*
 * Generates a NESTED TABLE ... STORE AS clause for a nested table column: the item name or
 * COLUMN_VALUE, an optional substitutable column clause, the storage table name, an optional
 * bracketed block of object, physical and column properties, and an optional RETURN AS attribute.
 * Each inner part is rendered by its own generator with the same settings. A missing storage table
 * name throws ValueMissingException.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.toad.common.util.string.Str;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.IObjectPropertiesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.INestedTableColumnProperty;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IXmlSchemaGeneratorSettings;

public class NestedTableColumnPropertyGenerator
		implements IScriptGenerator<INestedTableColumnProperty, IXmlSchemaGeneratorSettings> {
	private static NestedTableColumnPropertyGenerator instance = new NestedTableColumnPropertyGenerator();

	public static synchronized NestedTableColumnPropertyGenerator getInstance() {
		return instance;
	}

	private NestedTableColumnPropertyGenerator() {
	}

	public ScriptBuilder getScript(INestedTableColumnProperty clause, IXmlSchemaGeneratorSettings settings)
			throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder("NESTED TABLE");
		// Without an item name, COLUMN_VALUE is appended as plain text rather than through
		// appendName.
		if (clause.getNestedItemName() == null) {
			builder.append("COLUMN_VALUE");
		} else {
			builder.appendName(clause.getNestedItemName());
		}
		if (clause.getSubstituableColumnClause() != null) {
			builder.append(clause.getSubstituableColumnClause(), SubstituableColumnClauseGenerator.getInstance(),
					settings);
		}
		builder.appendKeyword("STORE AS");
		// Checked with Str.isEmpty, so an empty name is rejected too, raising
		// ValueMissingException for "storage_table".
		if (Str.isEmpty(clause.getStorageTableName())) {
			throw new ValueMissingException("storage_table");
		}
		builder.appendName(clause.getStorageTableName());
		// Collects the optional properties; it is bracketed into the main builder only when
		// something was added, so a nested table without properties gets no empty brackets.
		ScriptBuilder b = new OraScriptBuilder();
		@SuppressWarnings("deprecation")
		IObjectPropertiesClause<IOraColumn, IOraConstraint> propeties = clause.getObjectProperties();
		// Object properties are rendered only when there are columns, at least one constraint or
		// supplemental logging; getConstraints is dereferenced here, so it is expected to return a
		// list whenever getColumns is null.
		if (propeties != null && (propeties.getColumns() != null || propeties.getConstraints().size() > 0
				|| propeties.getSupplementalLoggingProp() != null)) {
			ScriptBuilder sb = ObjectPropertiesClauseGenerator.getInstance().getScript(clause.getObjectProperties(),
					settings);
			// Object properties get their own inner brackets, and only if they rendered something,
			// e.g. NESTED TABLE n STORE AS t ((props) physical ...).
			if (!sb.isEmpty()) {
				b.appendInBrackets(sb);
			}
		}
		if (clause.getPhysicalProperties() != null) {
			b.append(clause.getPhysicalProperties(), PhysicalPropertiesGenerator.getInstance(), settings);
		}
		if (clause.getColumnProperties() != null) {
			b.append(clause.getColumnProperties(), ColumnPropertiesGenerator.getInstance(), settings);
		}
		if (!b.isEmpty()) {
			builder.appendInBrackets(b);
		}
		// RETURN AS is appended after the bracketed property block, outside it.
		if (clause.getReturnAsAttribute() != null) {
			builder.appendWithPrefix("RETURN AS", clause.getReturnAsAttribute());
		}
		return builder;
	}
}
