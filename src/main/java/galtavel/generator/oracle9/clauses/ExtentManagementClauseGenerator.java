/*
 * Writes an EXTENT MANAGEMENT clause: the keyword, then the management kind. For LOCAL it adds the
 * allocation part, either UNIFORM with an optional SIZE from SizeClauseGenerator, or AUTOALLOCATE.
 * The allocation part is built in its own builder and appended with the allocation type object.
 */
package galtavel.generator.oracle9.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IExtentManagmentClause;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.IGeneratorSettings;

public class ExtentManagementClauseGenerator implements IScriptGenerator<IExtentManagmentClause, IGeneratorSettings> {
    private static ExtentManagementClauseGenerator instance = new ExtentManagementClauseGenerator();

    public static synchronized ExtentManagementClauseGenerator getInstance() {
        return instance;
    }

    private ExtentManagementClauseGenerator() {
    }

    @Override
    public ScriptBuilder getScript(IExtentManagmentClause extentManagementClause, IGeneratorSettings settings) throws ValueMissingException {
        ScriptBuilder builder = new OraScriptBuilder();
        builder.appendKeyword("EXTENT MANAGEMENT");
        builder.append(extentManagementClause.getExtentManagement());
        // The allocation part is only written for LOCAL; any other kind ends after its keyword.
        if(extentManagementClause.getExtentManagement().getEnum() == IExtentManagmentClause.ExtentManagement.ExtentManagementEnum.LOCAL){
            ScriptBuilder b = new OraScriptBuilder();
            // Only UNIFORM has its own case; every other allocation value falls to default and is
            // written as AUTOALLOCATE.
            switch (extentManagementClause.getAllocationType().getEnum()) {
                case UNIFORM:
                    b.appendEnumKeyword(extentManagementClause.getAllocationType().getEnum());
                    if (extentManagementClause.getLocalUniformSizeValue() != null) {
                        // Without a size value, UNIFORM is written on its own.
                        b.appendWithPrefix("SIZE", extentManagementClause.getLocalUniformSizeValue(), SizeClauseGenerator.getInstance(), settings);
                    }
                    break;
                default:
                    b.appendKeyword("AUTOALLOCATE");
                    break;
            }
            // The allocation type object goes with the sub-builder, just as the constraint object
            // goes with its reference in the enable or disable clause.
            builder.append(b, extentManagementClause.getAllocationType());
        }
        return builder;
    }
}
