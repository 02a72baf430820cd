/*
 * Builds the WITH part of a materialized view log script, appending OBJECT ID, PRIMARY KEY, ROWID,
 * SEQUENCE and, for Oracle 11 clause models, COMMIT SCN in that fixed order, then the column names
 * and the NEW VALUES setting. The class is a singleton reached through getInstance, and getScript
 * keeps no state between calls.
 */
package galtavel.generator.oracle9.clauses.materializedViewLog;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedViewLog.clauses.IWithClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.materializedViewLog.clauses.IOra11WithClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IOraMaterializedViewLogGeneratorSettings;

public class WithClauseGenerator extends AbstractOraGenerator implements IScriptGenerator<IWithClause, IOraMaterializedViewLogGeneratorSettings>{
    /**
     * Created eagerly when the class loads; the private constructor blocks any other instance.
     */
    private static WithClauseGenerator instance = new WithClauseGenerator();

    public static synchronized WithClauseGenerator getInstance() {
        return instance;
    }

    private WithClauseGenerator() {
    }


    @Override
    public ScriptBuilder getScript(final IWithClause clause, final IOraMaterializedViewLogGeneratorSettings settings) throws ValueMissingException {
        final OraScriptBuilder sb = new OraScriptBuilder("WITH");

        // Set once any true option has been written, so each later true option appends a comma
        // first: with PRIMARY KEY and ROWID true, a comma precedes ROWID but not PRIMARY KEY.
        boolean previous = false;
        // A null flag writes nothing; a false one goes to appendEmpty without the keyword and
        // leaves previous unchanged.
        if (clause.withObjectId() != null) {
        	if(clause.withObjectId()){
        		sb.append("OBJECT ID", clause.withObjectId());
        		previous = true;
        	}else{
        		sb.appendEmpty(clause.withObjectId());
        	}
        }
        
        if (clause.withPrimaryKey() != null) {
        	if(clause.withPrimaryKey()){
        		if(previous) sb.appendComma();
        		sb.append("PRIMARY KEY", clause.withPrimaryKey());
        		previous = true;
        	}else{
        		sb.appendEmpty(clause.withPrimaryKey());
        	}
        }
        
        if (clause.withRowid() != null) {
        	if(clause.withRowid()){
        		if(previous) sb.appendComma();
        		sb.append("ROWID", clause.withRowid());
        		previous = true;
        	}else{
        		sb.appendEmpty(clause.withRowid());
        	}
        }
        
        if (clause.withSequence() != null) {
        	if(clause.withSequence()){
        		if(previous) sb.appendComma();
        		sb.append("SEQUENCE", clause.withSequence());
        		previous = true;
        	}else{
        		sb.appendEmpty(clause.withSequence());
        	}
        }
        
        // COMMIT SCN is read only when the clause also implements IOra11WithClause; other clause
        // models skip it without error.
        if (clause instanceof IOra11WithClause && ((IOra11WithClause)clause).withCommitScn() != null) {
        	if(((IOra11WithClause)clause).withCommitScn()){
        		if(previous) sb.appendComma();
        		sb.append("COMMIT SCN", ((IOra11WithClause)clause).withCommitScn());
        		previous = true;
        	}else{
        		sb.appendEmpty(((IOra11WithClause)clause).withCommitScn());
        	}
        }
        
        // A null or empty column array writes no name list.
        if(clause.getColumns() != null && clause.getColumns().length > 0){
        	sb.appendNameList(true, clause.getColumns());
        }
        
        // A null getNewValues result leaves out NEW VALUES entirely.
        if(clause.getNewValues() != null){
        	sb.appendWithSuffix(clause.getNewValues(), "NEW VALUES");
        } 
        
        return sb;
    }

}
