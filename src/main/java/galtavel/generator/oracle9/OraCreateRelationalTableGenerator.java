/*
 * Writes one relational table's CREATE statement in a fixed order. First the keywords and the
 * name, then the relational properties, the ON COMMIT clause, the physical properties and the
 * table properties. Each clause except ON COMMIT is written by its own shared generator. Comments
 * from CreateTableGenerator.addComments come last, before the closing semicolon.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.IOraRelationalTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IRelationalPropertiesClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.CreateTableGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraTableGenerationSettings;
import galtavel.generator.oracle9.clauses.PhysicalPropertiesGenerator;
import galtavel.generator.oracle9.clauses.RelationalPropertiesClauseGenerator;
import galtavel.generator.oracle9.clauses.TablePropertiesGenerator;

/**
 * This is the generator for the create script of a relational table:
 * CREATE [GLOBAL TEMPORARY] TABLE [schema.]table [(relational_properties)] [ON COMMIT {DELETE | PRESERVE} ROWS]
 * [physical_properties] [table_properties];
 */
public class OraCreateRelationalTableGenerator extends CreateTableGenerator implements IScriptGenerator<IOraRelationalTable<IOraColumn, IOraConstraint>, IOraTableGenerationSettings>
{
	private static OraCreateRelationalTableGenerator instance = new OraCreateRelationalTableGenerator();

	public static synchronized OraCreateRelationalTableGenerator getInstance()
	{
		return instance;
	}

	private OraCreateRelationalTableGenerator(){}

	@Override
	public ScriptBuilder getScript(IOraRelationalTable<IOraColumn, IOraConstraint> table, IOraTableGenerationSettings settings) throws ValueMissingException
	{
		ScriptBuilder builder = new OraScriptBuilder();

		builder.appendKeyword("CREATE");

		// Whether GLOBAL TEMPORARY is written depends on isGlobalTemporary. The ON COMMIT check
		// below reads the same flag.
		builder.appendBooleanTrue("GLOBAL TEMPORARY", table.isGlobalTemporary());
		builder.appendKeyword("TABLE");
		this.addNameClause(table, builder, settings);

		IRelationalPropertiesClause properties = table.getRelationalProperties();
		if (properties != null)
		{
			// The columns and constraints are first written into a separate builder, so an empty
			// result can be found and left out.
			ScriptBuilder sb = RelationalPropertiesClauseGenerator.getInstance().getScript(properties, settings);

			// don't generate empty brackets ()
			if (!sb.isEmpty())
				builder.appendInBrackets(sb);
		}

		if (table.getOnCommit() != null)
		{
			// ON COMMIT is allowed only on a global temporary table. Otherwise
			// ValueMissingException is thrown, naming GLOBAL TEMPORARY as the missing value.
			if (!table.isGlobalTemporary())
				throw new ValueMissingException("GLOBAL TEMPORARY");

			// The clause is built in its own builder as ON COMMIT, then the enum keyword, then
			// ROWS. It is appended together with the on-commit model object.
			ScriptBuilder b = new OraScriptBuilder();
			b.appendKeyword("ON COMMIT").appendEnumKeyword(table.getOnCommit().getEnum()).appendKeyword("ROWS");
			builder.append(b, table.getOnCommit());
		}

		if (table.getPhysicalProperties() != null)
			builder.append(table.getPhysicalProperties(), PhysicalPropertiesGenerator.getInstance(), settings);

		if (table.getTableProperties() != null)
			builder.append(table.getTableProperties(), TablePropertiesGenerator.getInstance(), settings);

		// Comments are added before the closing semicolon is appended.
		this.addComments(table, settings, builder);

		return builder.appendSemicolon();
	}

}
