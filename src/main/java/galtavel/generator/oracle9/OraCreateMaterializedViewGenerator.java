/*
 * Builds the CREATE MATERIALIZED VIEW statement for a materialized view model. Clauses are
 * appended to one OraScriptBuilder in a fixed order and the statement ends with AS and the
 * subquery, then comments and a semicolon. Each optional clause is passed to its own clause
 * generator singleton along with the same settings object. Version-specific parts, column aliases
 * and the evaluation edition, are added only when the model implements the matching newer
 * interface. A missing required part raises ValueMissingException, and the partly filled builder
 * is then never returned.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.IOraMaterializedView;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.materializedView.IOra10MaterializedView;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView.IOra12MaterializedView;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraMaterializedViewGeneratorSettings;
import galtavel.generator.oracle10.materializedView.ColumnAliasGenerator;
import galtavel.generator.oracle12.clauses.EvaluationEditionClauseGenerator;
import galtavel.generator.oracle9.clauses.PhysicalPropertiesGenerator;
import galtavel.generator.oracle9.clauses.SubqueryGenerator;
import galtavel.generator.oracle9.clauses.materializedView.CreateMvRefreshGenerator;
import galtavel.generator.oracle9.clauses.materializedView.MaterializedViewPropsGenerator;
import galtavel.generator.oracle9.clauses.materializedView.OnPrebuiltTableClauseGenerator;
import galtavel.generator.oracle9.clauses.materializedView.ScopedTableRefConstraintGenerator;
import galtavel.generator.oracle9.clauses.materializedView.UsingIndexClauseGenerator;

public class OraCreateMaterializedViewGenerator extends AbstractOraGenerator implements IScriptGenerator<IOraMaterializedView, IOraMaterializedViewGeneratorSettings>
{
	/**
	 * One shared instance is created when the class loads, and the private constructor makes
	 * getInstance the only way to reach it.
	 */
	private static OraCreateMaterializedViewGenerator instance = new OraCreateMaterializedViewGenerator();
	
	public static synchronized OraCreateMaterializedViewGenerator getInstance()
	{
		return instance;
	}
	
	private OraCreateMaterializedViewGenerator(){} 
	
	@Override
	public ScriptBuilder getScript(IOraMaterializedView mView, IOraMaterializedViewGeneratorSettings settings) throws ValueMissingException
	{
		// The subquery is checked before anything is built because the closing AS part cannot be
		// left out.
		if (mView.getSubquery() == null)
			throw new ValueMissingException("subquery");
		
		OraScriptBuilder builder = new OraScriptBuilder("CREATE MATERIALIZED VIEW");
		
		this.addNameClause(mView, builder, settings);
		
		// Column aliases are written only for models that implement the version-10 interface and
		// hold a non-empty array, so an empty array is skipped just like null.
		if (mView instanceof IOra10MaterializedView && ((IOra10MaterializedView)mView).getColumnAliases() != null && ((IOra10MaterializedView)mView).getColumnAliases().length > 0)
			builder.appendList(true, ColumnAliasGenerator.getInstance(), settings, ((IOra10MaterializedView)mView).getColumnAliases());
		
		if (mView.getObjectTypeName() != null)
		{
			builder.appendKeyword("OF");
			this.addNameClause(builder, settings, mView.getObjectTypeName(), mView.getObjectTypeOwnerName());
		}
		
		if (mView.getScopedTableRefConstraint() != null)
		{
			builder.appendNewLine();
			builder.appendInBrackets(mView.getScopedTableRefConstraint(), ScopedTableRefConstraintGenerator.getInstance(), settings);
		}
		
		// A prebuilt-table clause takes the place of the physical and materialized view
		// properties, which are then neither checked nor written. Without it both become required,
		// even when settings turn off physical attributes.
		if (mView.getOnPrebuiltTableClause() != null)
		{
			builder.appendNewLine();
			builder.append(mView.getOnPrebuiltTableClause(), OnPrebuiltTableClauseGenerator.getInstance(), settings);
		}
		else
		{
			if (mView.getPhysicalProperties() == null)
				throw new ValueMissingException("physical properties");
			
			if (mView.getMaterializedViewProps() == null)
				throw new ValueMissingException("materialized view properties");
			
			// Physical properties are validated above but written only when settings ask for
			// physical attributes, while the materialized view properties are always written in
			// this branch.
			if (settings.generatePhysicalAttributes())
			{
				builder.appendNewLine();
				builder.append(mView.getPhysicalProperties(), PhysicalPropertiesGenerator.getInstance(), settings);
			}
			
			builder.appendNewLine();
			builder.append(mView.getMaterializedViewProps(), MaterializedViewPropsGenerator.getInstance(), settings);
		}
		
		if (mView.getUsingIndexClause() != null)
		{
			builder.appendNewLine();
			builder.append(mView.getUsingIndexClause(), UsingIndexClauseGenerator.getInstance(), settings);
		}
		
		if (mView.getCreateMvRefresh() != null)
		{
			builder.appendNewLine();
			builder.append(mView.getCreateMvRefresh(), CreateMvRefreshGenerator.getInstance(), settings);
		}
		
		builder.appendBooleanTrue("FOR UPDATE", mView.isForUpdate());

		// The evaluation edition clause exists only on version-12 models, and older model types
		// skip it without error.
		if (mView instanceof IOra12MaterializedView && ((IOra12MaterializedView)mView).getEvaluationEditionClause() != null)
		{
			builder.appendNewLine();
			builder.append(((IOra12MaterializedView)mView).getEvaluationEditionClause(), EvaluationEditionClauseGenerator.getInstance(), settings);
		}
		
		if (mView.getQueryRewrite() != null)
		{
			builder.appendNewLine();
			builder.append(mView.getQueryRewrite(), QueryRewriteClauseGenerator.getInstance(), settings);
		}
		
		// A line break follows AS so that the subquery starts on its own line.
		builder.appendKeyword("AS").appendNewLine();
		builder.append(mView.getSubquery(), SubqueryGenerator.getInstance(), settings);
		
		// Comments come from the base-class helper after the subquery, and the semicolon is
		// appended last to the builder that is returned.
		this.addComments(mView, settings, builder);
		return builder.appendSemicolon();
	}
}
