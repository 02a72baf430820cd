/*
 * Writes an enable or disable clause for one constraint: the keyword chosen by the enable flag, an
 * optional validate value, a reference to the constraint, optional using index and exceptions
 * parts, CASCADE, and an optional keep or drop index value. The constraint is required and is
 * checked before anything else is written. The class is marked deprecated.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraPrimaryKeyConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraUniqueConstraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.relational.IEnableDisableClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IUsingIndexClauseGenerator;

@Deprecated
public class EnableDisableClauseGenerator implements IScriptGenerator<IEnableDisableClause, IUsingIndexClauseGenerator> {
    private static EnableDisableClauseGenerator instance = new EnableDisableClauseGenerator();

    public static synchronized EnableDisableClauseGenerator getInstance() {
        return instance;
    }

    private EnableDisableClauseGenerator() {
    }

    @Override
    public ScriptBuilder getScript(IEnableDisableClause clause, IUsingIndexClauseGenerator settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder();
        // Checked first because the constraint reference below is built from it.
        if(clause.getConstraint() == null){
            throw new ValueMissingException("constraint");
        }
        // Both calls take the same isEnable flag, one keyed to true and one to false, so which
        // keyword appears follows that flag.
        builder.appendBooleanTrue("ENABLE", clause.isEnable());
        builder.appendBooleanFalse("DISABLE", clause.isEnable());
        if(clause.getValidate() != null){
            builder.append(clause.getValidate());
        }

        // constraint reference: PRIMARY KEY, UNIQUE (columns) or CONSTRAINT name
        ScriptBuilder b = new OraScriptBuilder();
        // The primary key type is tested first, then the unique type; any other constraint is
        // named with CONSTRAINT and its name. Example: a unique constraint on two columns gives
        // UNIQUE followed by the two column names in brackets.
        if(clause.getConstraint() instanceof IOraPrimaryKeyConstraint){
            b.appendKeyword("PRIMARY KEY");
        }else
        if(clause.getConstraint() instanceof IOraUniqueConstraint){
            b.appendKeyword("UNIQUE").appendList(true, ((IOraUniqueConstraint)clause.getConstraint()).getColumnNames());
        }else{
            b.appendKeyword("CONSTRAINT").appendName(clause.getConstraint().getName());
        }

        // The reference is built in its own builder and appended together with the constraint
        // object it came from.
        builder.append(b, clause.getConstraint());

        if(clause.getUsingIndexClause() != null) {
            builder.append(clause.getUsingIndexClause(), UsingIndexClauseGenerator.getInstance(), settings);
        }
        if(clause.getExceptionsClause() != null) {
            builder.append(clause.getExceptionsClause(), ExceptionsClauseGenerator.getInstance(), settings);
        }
        // CASCADE is written only when the flag is set; the keep or drop index value comes last.
        builder.appendBooleanTrue("CASCADE", clause.isCascade());
        if(clause.getKeepDropIndex() != null) {
            builder.append(clause.getKeepDropIndex());
        }
        return builder;
    }
}
