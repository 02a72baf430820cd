/*
 * Builds CREATE [OR REPLACE] INDEXTYPE statements. It first checks that operators and a using-type
 * clause exist, then writes the name, FOR with the operator list, and the using-type clause. On
 * version 11 models it adds the optional local partition and storage table clauses, then comments
 * and the semicolon. Each sub-clause is rendered by its own singleton generator into the shared
 * builder.
 */
package galtavel.generator.oracle9;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraIndextype;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.IOra11Indextype;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle11.indextype.StorageTableClauseGenerator;
import galtavel.generator.oracle11.indextype.WithLocalPartitionGenerator;
import galtavel.generator.oracle9.indextype.UsingTypeClauseGenerator;
import galtavel.generator.oracle9.operator.OperatorClauseGenerator;
import galtavel.generator.settings.IIndextypeGeneratorSettings;

public class OraCreateIndextypeGenerator extends AbstractOraGenerator implements
		IScriptGenerator<IOraIndextype, IIndextypeGeneratorSettings>{

	/**
	 * Instance of this class
	 */
	private static OraCreateIndextypeGenerator instance = new OraCreateIndextypeGenerator();

	/**
	 * Gets the instance of this class
	 * 
	 * @return instance of this class
	 */
	public static synchronized OraCreateIndextypeGenerator getInstance() {
		return instance;
	}
	
	/**
	 * Private constructor
	 */
	private OraCreateIndextypeGenerator() {
	}
	@Override
	public ScriptBuilder getScript(IOraIndextype indextype, IIndextypeGeneratorSettings settings)
			throws ValueMissingException {
		
		// Validation object
		if (indextype.getOperators()==null || indextype.getOperators().length == 0)
			throw new ValueMissingException("operators");
		if (indextype.getUsingTypeClause() == null)
			throw new ValueMissingException("usign type clause");
		
		OraScriptBuilder builder = new OraScriptBuilder("CREATE");
		if (settings.generateOrReplace()){
			builder.appendKeyword("OR REPLACE");
		}
		builder.appendKeyword("INDEXTYPE");
		addNameClause(indextype, builder, settings);
		builder.appendKeyword("FOR");
		// Operators follow FOR in array order, each rendered by OperatorClauseGenerator.
		builder.appendList(false, OperatorClauseGenerator.getInstance(), settings, indextype.getOperators());		
		builder.append(indextype.getUsingTypeClause(), UsingTypeClauseGenerator.getInstance(), settings);
		// The local partition and storage table parts exist only on IOra11Indextype. Each is
		// written only when set, with the local partition first.
		if(indextype instanceof IOra11Indextype){
			if(((IOra11Indextype) indextype).getWithLocalPartition() != null){
				builder.append(((IOra11Indextype) indextype).getWithLocalPartition(), WithLocalPartitionGenerator.getInstance(), settings);
			}
			if(((IOra11Indextype) indextype).getStorageTableClause() != null){
				builder.append(((IOra11Indextype) indextype).getStorageTableClause(), StorageTableClauseGenerator.getInstance(), settings);
			}
		}
		// Comments are added through the inherited addComments after all clauses and before the
		// closing semicolon.
		this.addComments(indextype, settings, builder);
		

		return builder.appendSemicolon();
	
	}

}
