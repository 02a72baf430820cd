/*
 * Builds the comma-separated body of an object table's properties clause from a clause model and
 * constraint settings. Each column is rendered into its own builder: the column name, then
 * visibility, the default value and any constraints the settings mark as inline. A column is added
 * only if it produced text. After the columns come table-level constraints that the settings mark
 * as out-of-line or that span several columns, and a supplemental logging property comes last.
 * Nested pieces are delegated to other generators through the builder's append overloads.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraColumn;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraCheckConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraNotNullConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraPrimaryKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraRefConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraUniqueConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.object.IObjectPropertiesClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.Visible;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IOra12Column;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.IOra9BasicColumn;

import java.util.Collection;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.clauses.OraDefaultValueGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraConstraintGeneratorSettings;
import galtavel.generator.settings.IConstraintGeneratorSettings;

public class ObjectPropertiesClauseGenerator implements IScriptGenerator<IObjectPropertiesClause<IOraColumn, IOraConstraint>, IOraConstraintGeneratorSettings> {
	/**
	 * One shared instance serves all callers; the constructor is private, so getInstance is the
	 * only way to obtain the generator.
	 */
	private static ObjectPropertiesClauseGenerator instance = new ObjectPropertiesClauseGenerator();
	
	public static synchronized ObjectPropertiesClauseGenerator getInstance() {
		return instance;
	}
	
	private ObjectPropertiesClauseGenerator() {
	}

	/**
	 * Returns an empty builder when the clause has no columns, no constraints and no supplemental
	 * logging property. Null entries in the constraint arrays and collections match no instanceof
	 * test and are skipped.
	 */
	@Override
	public ScriptBuilder getScript(IObjectPropertiesClause<IOraColumn, IOraConstraint> clause, IOraConstraintGeneratorSettings settings) throws ValueMissingException {
		ScriptBuilder builder = new OraScriptBuilder();
		
		ScriptBuilder objPropBuilder = null;
		
		Collection<IOraColumn> columns = clause.getColumns();
		if(columns != null){
			for(IOraColumn column : columns){
				// A fresh builder per column keeps that column's text separate, so it can be
				// dropped when nothing was written for it.
				objPropBuilder = new OraScriptBuilder();
				
				// A column is considered only when it has at least one constraint or, for an
				// IOra9BasicColumn, a non-null default value. Visibility by itself does not pass
				// this test.
				if(column != null && ((column.getConstraints() != null && column.getConstraints().length > 0) ||
						(column instanceof IOra9BasicColumn && ((IOra9BasicColumn)column).getDefaultValue() != null))){
					// Visibility is written when the settings ask for everything, or when the
					// column is INVISIBLE; a VISIBLE column is written only under generateAll.
					if(column instanceof IOra12Column && ((IOra12Column)column).getVisible() != null && 
							(settings.generateAll() || ((IOra12Column)column).getVisible().getEnum() == Visible.VisibleEnum.INVISIBLE)) {
						// Every branch writes the column name only while this builder is still
						// empty, so the name appears once however many parts follow it.
						if(objPropBuilder.isEmpty())
							objPropBuilder.appendName(column.getName());
						
						objPropBuilder.append(((IOra12Column)column).getVisible());
					}
					
					if(column instanceof IOra9BasicColumn && ((IOra9BasicColumn)column).getDefaultValue() != null){
						if(objPropBuilder.isEmpty())
							objPropBuilder.appendName(column.getName());
						
						objPropBuilder.append(((IOra9BasicColumn)column).getDefaultValue(), OraDefaultValueGenerator.getInstance(), settings);
					}
					
					if(column.getConstraints() != null){
						for(IOraConstraint constraint : column.getConstraints()){
							if(settings.getUniqueConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.INLINE){
								// Only single-column unique constraints are inlined. Primary keys
								// are excluded because the branch below handles them, and a unique
								// constraint spanning two or more columns is left to the
								// table-level loop.
								if(constraint instanceof IOraUniqueConstraint && !(constraint instanceof IOraPrimaryKeyConstraint) && ((IOraUniqueConstraint)constraint).getColumnNames().size() == 1){
									if(objPropBuilder.isEmpty())
										objPropBuilder.appendName(column.getName());
	
									objPropBuilder.append(constraint, InlineConstraintGenerator.getInstance(), settings);
								}
							}
							
							if(constraint instanceof IOraPrimaryKeyConstraint && settings.getPrimaryKeyConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.INLINE){
								if(((IOraPrimaryKeyConstraint)constraint).getColumnNames().size() == 1){
									if(objPropBuilder.isEmpty())
										objPropBuilder.appendName(column.getName());
	
									objPropBuilder.append(constraint, InlineConstraintGenerator.getInstance(), settings);
								}
							}
							
							// Under this setting every reference constraint on the column is
							// inlined, whatever its column count, through the ref-specific
							// generator.
							if(settings.getForeignKeyConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.INLINE){
								if(constraint instanceof IOraRefConstraint){
									if(objPropBuilder.isEmpty())
										objPropBuilder.appendName(column.getName());
	
									objPropBuilder.append((IOraRefConstraint)constraint, InlineRefConstraintClauseGenerator.getInstance(), settings);
								}
							}
							
							// NOT NULL constraints share the check constraint setting and the same
							// inline generator.
							if(settings.getCheckConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.INLINE){
								if(constraint instanceof IOraCheckConstraint || constraint instanceof IOraNotNullConstraint){
									if(objPropBuilder.isEmpty())
										objPropBuilder.appendName(column.getName());
	
									objPropBuilder.append(constraint, InlineConstraintGenerator.getInstance(), settings);
								}
							}
						}
					}
				}
				
				// Columns are joined with commas; the first column added gets none because builder
				// is still empty at that point.
				if(!objPropBuilder.isEmpty()){
					if(!builder.isEmpty())
						builder.appendComma();
					
					builder.append(objPropBuilder);
				}
			}
		}
		
		if(clause.getConstraints() != null && !clause.getConstraints().isEmpty()){
			// comma starts true when column text already exists, so the first table-level
			// constraint is separated from the columns; after that, each emitted constraint sets
			// it. Example: with two columns written and one two-column primary key, the result is
			// col1, col2, then a comma and the key.
			boolean comma = !builder.isEmpty();
			for(IOraConstraint constraint : clause.getConstraints()){
				// Table-level unique constraints are written when the setting is OUT_OF_LINE or
				// when they span more than one column. A single-column unique constraint under the
				// INLINE setting is not written here.
				if(constraint instanceof IOraUniqueConstraint && !(constraint instanceof IOraPrimaryKeyConstraint) && (settings.getUniqueConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE || ((IOraUniqueConstraint)constraint).getColumnNames().size() > 1)){
					if(comma)
						builder.appendComma();
					else
						comma = true;
					builder.append(constraint, OutOfLineConstraintClauseGenerator.getInstance(), settings);
				}
				
				// Primary keys follow the same rule, so a two-column key is written here even when
				// the setting is INLINE.
				if(constraint instanceof IOraPrimaryKeyConstraint && (settings.getPrimaryKeyConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE || ((IOraPrimaryKeyConstraint)constraint).getColumnNames().size() > 1)){
					if(comma)
						builder.appendComma();
					else
						comma = true;
					builder.append(constraint, OutOfLineConstraintClauseGenerator.getInstance(), settings);
				}
				
				// Reference, check and NOT NULL constraints are written here only under
				// OUT_OF_LINE, with no condition on column count.
				if(settings.getForeignKeyConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE && constraint instanceof IOraRefConstraint){
					if(comma)
						builder.appendComma();
					else
						comma = true;
					builder.append((IOraRefConstraint)constraint, OutOfLineRefConstraintClauseGenerator.getInstance(), settings);
				}
				
				if(settings.getCheckConstraintGeneration() == IConstraintGeneratorSettings.ConstraintGeneration.OUT_OF_LINE 
						&& (constraint instanceof IOraCheckConstraint || constraint instanceof IOraNotNullConstraint)){
					if(comma)
						builder.appendComma();
					else
						comma = true;
					builder.append(constraint, OutOfLineConstraintClauseGenerator.getInstance(), settings);
				}
			}
		}
		
		// The supplemental logging property gets a leading comma only if columns or constraints
		// were already written.
		if(clause.getSupplementalLoggingProp() != null){
			if(!builder.isEmpty())
				builder.appendComma();
			builder.append(clause.getSupplementalLoggingProp(), OraSupplementalLoggingPropsGenerator.getInstance(), settings);
		}
		
		return builder;
	}

}
