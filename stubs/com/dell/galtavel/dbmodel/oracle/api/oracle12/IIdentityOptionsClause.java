// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12;

import java.math.BigDecimal;

public interface IIdentityOptionsClause
{
	BigDecimal getStarthWith();

	BigDecimal getIncerementBy();

	BigDecimal getMaxValue();

	BigDecimal getMinValue();

	boolean isCycle();

	boolean isOrder();

	BigDecimal getCache();
}
