/*
 * Renders identity column options in a fixed order: START WITH, INCREMENT BY, max value, min
 * value, cycle, order and cache. Each is written only when set or, for the negative keywords, when
 * settings.generateAll() asks for every option. The max and min branches compare the given value
 * with a fixed value chosen by the sign of the increment. When settings.generateNOMINMAXVALUE() is
 * on and the values match, they write the NO form instead of the number.
 */
package galtavel.generator.oracle12.table.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle12.IIdentityOptionsClause;

import java.math.BigDecimal;

import galtavel.generator.create.IScriptGenerator;
import galtavel.generator.create.exceptions.ValueMissingException;
import galtavel.generator.create.scriptBuilder.ScriptBuilder;
import galtavel.generator.oracle.AbstractOraGenerator;
import galtavel.generator.oracle.scriptBuilder.OraScriptBuilder;
import galtavel.generator.settings.ISequenceGeneratorSettings;

public class IdentityOptionsGenerator extends AbstractOraGenerator implements IScriptGenerator<IIdentityOptionsClause, ISequenceGeneratorSettings>
{
	private static IdentityOptionsGenerator instance = new IdentityOptionsGenerator();

	public synchronized static IdentityOptionsGenerator getInstance()
	{
		return instance;
	}
	
	private IdentityOptionsGenerator()
	{
	}

	public ScriptBuilder getScript(IIdentityOptionsClause clause,
			ISequenceGeneratorSettings settings) throws ValueMissingException
	{
		OraScriptBuilder builder = new OraScriptBuilder();
		
		if (clause.getStarthWith() != null)
		{
			builder.appendWithPrefix("START WITH", clause.getStarthWith());
		}
		
		if (clause.getIncerementBy() != null)
		{
			builder.appendWithPrefix("INCREMENT BY", clause.getIncerementBy());
		}
		
		if (clause.getMaxValue() != null)
		{
			boolean noMax = false;
			
			// A null increment is handled like a positive one. With increment null or 5 and max
			// 1E+27, noMax is set; with increment -5 the max must be -1. A zero increment sets
			// neither.
			if (clause.getIncerementBy() == null || clause.getIncerementBy().signum() > 0)
			{
				if(clause.getMaxValue().equals(new BigDecimal("1E+27")))
				{
					noMax = true;
				}
			}
			else if (clause.getIncerementBy().signum() < 0)
			{
				if (clause.getMaxValue().equals(new BigDecimal(-1)))
				{
					noMax = true;
				}
			}
			
			if (noMax && settings.generateNOMINMAXVALUE())
			{
				OraScriptBuilder b = new OraScriptBuilder("NOMAXVALUE");
				builder.append(b, clause.getMaxValue());
			}
			else
			{
				builder.appendWithPrefix("MAXVALUE", clause.getMaxValue());
			}
		}
		else if (settings.generateAll())
		{
			builder.appendKeyword("NOMAXVALUE");
		}
		
		if (clause.getMinValue() != null)
		{
			boolean noMin = false;
			
			// Same sign rule as for the max: an increment that is null or positive matches a min
			// of exactly ONE, and a negative one matches -1E+26.
			if (clause.getIncerementBy() == null || clause.getIncerementBy().signum() > 0)
			{
				if (clause.getMinValue().equals(BigDecimal.ONE))
				{
					noMin = true;
				}
			}
			else if (clause.getIncerementBy().signum() < 0)
			{
				if (clause.getMinValue().equals(new BigDecimal("-1E+26")))
				{
					noMin = true;
				}
			}
			
			if (noMin && settings.generateNOMINMAXVALUE())
			{
				OraScriptBuilder b = new OraScriptBuilder("NOMINVALUE");
				builder.append(b, clause.getMinValue());
			}
			else
			{
				builder.appendWithPrefix("MINVALUE", clause.getMinValue());
			}
		}
		else if (settings.generateAll())
		{
			builder.appendKeyword("NOMINVALUE");
		}
		
		if (clause.isCycle())
		{
			builder.append("CYCLE", clause.isCycle());
		}
		else if (settings.generateAll())
		{
			builder.append("NOCYCLE", clause.isCycle());
		}	
		
		if (clause.isOrder())
		{
			builder.append("ORDER", clause.isOrder());
		}
		else if (settings.generateAll())
		{
			builder.append("NOORDER", clause.isOrder());
		}	
		
		if (clause.getCache() != null)
		{
			// BigDecimal.equals also compares scale, so only a cache with the same scale as
			// BigDecimal.ZERO becomes NOCACHE. A null cache writes nothing, even with generateAll.
			if (clause.getCache().equals(BigDecimal.ZERO))
			{
				builder.append("NOCACHE", clause.getCache());
			}
			else
			{
				builder.appendWithPrefix("CACHE", clause.getCache());
			}
		}
		
		return builder;
	}

}
