// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.constraint;

import java.util.List;

public interface IColumnsSpecificConstraint extends IOraConstraint
{
	List<String> getColumnNames();
}
