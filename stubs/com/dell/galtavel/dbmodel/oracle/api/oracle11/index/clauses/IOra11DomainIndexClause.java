// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.index.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.clauses.IDomainIndexClause;

public interface IOra11DomainIndexClause extends IDomainIndexClause
{
	ILocalDomainIndexClause getLocalDomainIndexClause();
}
