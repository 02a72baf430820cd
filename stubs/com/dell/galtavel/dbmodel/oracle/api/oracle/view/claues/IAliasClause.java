// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.view.claues;

import java.util.List;

public interface IAliasClause<K>
{
	String getAlias();

	List<K> getConstraints();
}
