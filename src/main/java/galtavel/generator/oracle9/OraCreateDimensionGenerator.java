/*
 * Builds a CREATE DIMENSION statement for a dimension model. It writes the name, then appends each
 * level, hierarchy and attribute clause in that fixed order, and for the newer dimension type also
 * the extended attribute clauses. Each clause is rendered by its own clause generator singleton
 * into one shared OraScriptBuilder, so the order of the loops is the order of the clauses in the
 * script. The script ends with a semicolon.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraDimension;
import com.dell.galtavel.dbmodel.oracle.api.oracle.dimension.clauses.IHierarchyClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.dimension.clauses.ILevelClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.IExtendedAttributeClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.IOra10Dimension;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle9.dimension.clauses.AttributeClauseGenerator;
import galtavel.generator.oracle9.dimension.clauses.ExtendedAttributeClauseGenerator;
import galtavel.generator.oracle9.dimension.clauses.HierarchyClauseGenerator;
import galtavel.generator.oracle9.dimension.clauses.LevelClauseGenerator;
import galtavel.generator.settings.IGeneratorSettings;

public class OraCreateDimensionGenerator extends AbstractOraGenerator implements
IScriptGenerator<IOraDimension, IGeneratorSettings> {
	/**
	 * A single instance is created when the class loads and shared by all callers, since getScript
	 * keeps no state between calls.
	 */
	private static OraCreateDimensionGenerator instance = new OraCreateDimensionGenerator();
	public synchronized static OraCreateDimensionGenerator getInstance(){
		return instance;
	}
	
	private OraCreateDimensionGenerator(){}
	
	@Override
	public ScriptBuilder getScript(IOraDimension dimension,
			IGeneratorSettings settings) throws ValueMissingException {
		OraScriptBuilder builder = new OraScriptBuilder("CREATE DIMENSION");
		addNameClause(dimension, builder, settings);
		// Levels are written first, and their collection must be non-null; an empty one simply
		// adds nothing.
		for(ILevelClause levelClause : dimension.getLevelClauses()){
			builder.append(levelClause, LevelClauseGenerator.getInstance(), settings);
		}
		// Hierarchies and attributes are optional. A null collection skips its section entirely,
		// so no empty clause is written.
		if(dimension.getHierarchyClauses() != null){
			for(IHierarchyClause hc : dimension.getHierarchyClauses()){
				builder.append(hc, HierarchyClauseGenerator.getInstance(), settings);
			}
		}
		if(dimension.getAttributeClauses() != null){
			for(IAttributeClause attributeClause : dimension.getAttributeClauses()){
				builder.append(attributeClause, AttributeClauseGenerator.getInstance(), settings);
			}
		}
		// Extended attribute clauses exist only on IOra10Dimension, so plain dimensions never
		// reach this section. When present, these clauses come last, after the ordinary
		// attributes.
		if(dimension instanceof IOra10Dimension){
			if(((IOra10Dimension) dimension).getExtendedAttributeClauses() != null)
				for(IExtendedAttributeClause extendedAttributeClause : ((IOra10Dimension) dimension).getExtendedAttributeClauses()){
					builder.append(extendedAttributeClause, ExtendedAttributeClauseGenerator.getInstance(), settings);
				}
		}
		return builder.appendSemicolon();
	}

}
