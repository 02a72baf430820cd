/*
 * Writes the state part of a constraint in a fixed order: deferrable and initially, rely, using
 * index, exceptions, enable, then validate. Each part is skipped when absent, except that a
 * DEFERRABLE value needs an initially value. The generateAll setting decides whether the INITIALLY
 * IMMEDIATE and non-NOVALIDATE values are written or left out.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Validate;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints.Deferrable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints.IOraConstraintState;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.constraints.Initially;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.oracle.settings.IUsingIndexClauseGenerator;

public class ConstraintStateGenerator implements IScriptGenerator<IOraConstraintState, IUsingIndexClauseGenerator> {
    private static ConstraintStateGenerator instance = new ConstraintStateGenerator();

    public static synchronized ConstraintStateGenerator getInstance() {
        return instance;
    }

    private ConstraintStateGenerator() {
    }

    @Override
    public ScriptBuilder getScript(IOraConstraintState clause, IUsingIndexClauseGenerator settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder();
        if(clause.getDeferrable() != null){
            builder.append(clause.getDeferrable());
            // Initially is only checked and written after DEFERRABLE; any other deferrable value
            // is written alone, even if an initially value is set.
            if(clause.getDeferrable().getEnum() == Deferrable.DeferrableEnum.DEFERRABLE){
                if(clause.getInitially() == null){
                    throw new ValueMissingException("deferrable initially");
                }
                // Example: DEFERRABLE with INITIALLY IMMEDIATE and generateAll false writes just
                // DEFERRABLE; INITIALLY DEFERRED is written whatever the setting.
                if(settings.generateAll()
                    || clause.getInitially().getEnum() != Initially.InitiallyEnum.INITIALLY_IMMEDIATE){
                    builder.append(clause.getInitially());
                }
            }
        }
        if(clause.getRely() != null){
            builder.append(clause.getRely());
        }
        if(clause.getUsingIndexClause() != null){
            // Using index and exceptions go to their own generators with the same settings object,
            // which is typed for the using index clause.
            builder.append(clause.getUsingIndexClause(), UsingIndexClauseGenerator.getInstance(), settings);
        }
        if(clause.getExceptionClause() != null){
            builder.append(clause.getExceptionClause(), ExceptionsClauseGenerator.getInstance(), settings);
        }
        if(clause.getEnable() != null){
            builder.append(clause.getEnable());
        }
        if(clause.getValidate() != null){
            // Example: NOVALIDATE is always written; any other validate value appears only when
            // generateAll is set.
            if(clause.getValidate().getEnum() == Validate.ValidateEnum.NOVALIDATE || settings.generateAll()){
                builder.append(clause.getValidate());
            }
        }
        return builder;
    }
}
