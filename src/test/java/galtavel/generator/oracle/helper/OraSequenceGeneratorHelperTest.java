/*
 * Builds sequence CREATE scripts the way a caller does. OraGeneratorProvider gives the helper for
 * the sequence, the helper makes its settings from OracleCompareSettings and the owner flag, and
 * getCreateScript writes the text.
 */
package galtavel.generator.oracle.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.api.IContainer;
import com.dell.galtavel.dbmodel.oracle.api.oracle.type.IOraSequence;
import com.dell.galtavel.dbmodel.oracle.compare.settings.OracleCompareSettings;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import galtavel.generator.create.IGeneratorHelper;
import galtavel.generator.oracle.OraGeneratorProvider;
import galtavel.generator.settings.IGeneratorSettings;

class OraSequenceGeneratorHelperTest
{
	private static String script(IOraSequence sequence, boolean generateParentName) throws Exception
	{
		IGeneratorHelper<IGeneratorSettings> helper = new OraGeneratorProvider().getGeneratorHelper(sequence);
		return helper.getCreateScript(helper.createGeneratorSettings(Model.of(OracleCompareSettings.class), generateParentName)).toString();
	}

	@Test
	void sequenceWithItsOptions() throws Exception
	{
		// Every option given is expected in the script in the order START WITH, INCREMENT BY,
		// MAXVALUE, MINVALUE, CYCLE, ORDER, CACHE, ending with a semicolon.
		IOraSequence sequence = Model.of(IOraSequence.class, "name", "ORDER_SEQ", "container", Model.of(IContainer.class, "name", "HR"),
				"starthWith", new BigDecimal(100), "incerementBy", BigDecimal.ONE, "maxValue", new BigDecimal(999999),
				"minValue", BigDecimal.ONE, "cycle", true, "order", true, "cache", new BigDecimal(20));
		assertEquals("CREATE SEQUENCE HR.ORDER_SEQ START WITH 100 INCREMENT BY 1 MAXVALUE 999999 MINVALUE 1 CYCLE ORDER CACHE 20;",
				script(sequence, true));
	}

	@Test
	void withoutParentNameAndDefaultsLeftOut() throws Exception
	{
		IOraSequence sequence = Model.of(IOraSequence.class, "name", "S", "container", Model.of(IContainer.class, "name", "HR"),
				"cache", BigDecimal.ZERO);
		// A cache of zero is expected as NOCACHE, and with the flag off the owner HR is left out.
		assertEquals("CREATE SEQUENCE S NOCACHE;", script(sequence, false));
		// no INCREMENT BY: Oracle's default, 1
		sequence = Model.of(IOraSequence.class, "name", "S", "maxValue", new BigDecimal(999), "minValue", BigDecimal.ONE);
		// This sequence has no container and no start, cache or flags, so only the two limits are
		// written.
		assertEquals("CREATE SEQUENCE S MAXVALUE 999 MINVALUE 1;", script(sequence, false));
	}
}
