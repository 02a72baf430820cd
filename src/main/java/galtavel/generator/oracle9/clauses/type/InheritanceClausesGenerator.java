/*
 * Renders the inheritance modifiers of a type method in the fixed order overriding, final,
 * instantiable. OVERRIDING is written only when set to that value. FINAL is written when set to
 * FINAL, and its other values only under generateAll. NOT_INSTANTIABLE is written when set, and
 * other values only under generateAll. For static methods, the overriding and instantiable
 * modifiers are left out entirely.
 */
package galtavel.generator.oracle9.clauses.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.Final;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.IInheritanceClauses;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.Instantiable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses.Overriding;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ITypeGeneratorSettings;

public class InheritanceClausesGenerator implements IScriptGenerator<IInheritanceClauses, ITypeGeneratorSettings> {
	private static InheritanceClausesGenerator instance = new InheritanceClausesGenerator();

	public synchronized static InheritanceClausesGenerator getInstance()
	{
		return instance;
	}

	private InheritanceClausesGenerator() {
		super();
	}


    public ScriptBuilder getScript(IInheritanceClauses clause, ITypeGeneratorSettings settings)
            throws ValueMissingException
    {
        ScriptBuilder builder = new OraScriptBuilder();

        // Static methods skip the overriding modifier, but the final modifier below is still
        // considered for them.
        if (!clause.isMethodStatic()) {
            // Only the OVERRIDING value is written, and generateAll does not change this, so any
            // other overriding value is dropped.
            if (clause.getOverriding() != null && clause.getOverriding().getEnum() == Overriding.OverridingEnum.OVERRIDING) {
                builder.append(clause.getOverriding());
            }
        }

        // For example, a method whose final value is not FINAL gives nothing by default, and
        // writes that value only when generateAll is on.
        if (clause.getFinal() != null && (clause.getFinal().getEnum() == Final.FinalEnum.FINAL || settings.generateAll())) {
            builder.append(clause.getFinal());
        }

        if (!clause.isMethodStatic()) {
            // Under the same static guard, NOT_INSTANTIABLE is always written, while other
            // instantiable values need generateAll. A null value is skipped in every case.
            if (clause.getInstantiable() != null && (clause.getInstantiable().getEnum() == Instantiable.InstantiableEnum.NOT_INSTANTIABLE || settings.generateAll())) {
                builder.append(clause.getInstantiable());
            }
        }

        return builder;
    }
}
