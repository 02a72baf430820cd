// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;

public interface EditionClause extends IEnumClause<EditionClause.EditionClauseEnum>
{
	enum EditionClauseEnum
	{
		CURRENT_EDITION, NULL_EDITION
	}
}
