/*
 * Checks the text TableCompressionGenerator produces for ITableCompression, IOra11TableCompression
 * and IOra12TableCompression models. It runs with a plain GeneratorSettings built from null and
 * false, not table settings.
 */
package galtavel.generator.oracle9.clauses;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dell.galtavel.dbmodel.Model;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.Compress;
import com.dell.galtavel.dbmodel.oracle.api.oracle.table.clauses.ITableCompression;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.IOra11TableCompression;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.table.TableCompressionType;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.table.IOra12TableCompression;

import org.junit.jupiter.api.Test;

import galtavel.generator.settings.GeneratorSettings;

class TableCompressionGeneratorTest
{
	/**
	 * A null form leaves tableCompressionType unset. This is how the plain ITableCompression case
	 * gets just COMPRESS.
	 */
	private static String script(Class<? extends ITableCompression> type, Compress.CompressEnum compress, TableCompressionType.TableCompressionTypeEnum form)
			throws Exception
	{
		ITableCompression clause = Model.of(type, "compression", Model.of(Compress.class, "enum", compress),
				"tableCompressionType", form == null ? null : Model.of(TableCompressionType.class, "enum", form));
		return TableCompressionGenerator.getInstance().getScript(clause, new GeneratorSettings(null, false)).toString();
	}

	@Test
	void compressionForms() throws Exception
	{
		assertEquals("COMPRESS", script(ITableCompression.class, Compress.CompressEnum.COMPRESS, null));
		// With NOCOMPRESS the FOR_OLTP form is not printed.
		assertEquals("NOCOMPRESS", script(IOra11TableCompression.class, Compress.CompressEnum.NOCOMPRESS, TableCompressionType.TableCompressionTypeEnum.FOR_OLTP));
		// The enum constant FOR_QUERY_HIGH renders as the three words FOR QUERY HIGH after
		// COMPRESS.
		assertEquals("COMPRESS FOR QUERY HIGH", script(IOra11TableCompression.class, Compress.CompressEnum.COMPRESS,
				TableCompressionType.TableCompressionTypeEnum.FOR_QUERY_HIGH));
		// The Oracle 12 model renders the BASIC form as COMPRESS BASIC.
		assertEquals("COMPRESS BASIC", script(IOra12TableCompression.class, Compress.CompressEnum.COMPRESS, TableCompressionType.TableCompressionTypeEnum.BASIC));
	}
}
