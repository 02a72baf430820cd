// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10.materializedView.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.clauses.ICreateMvRefresh;

public interface IOra10CreateMvRefresh extends ICreateMvRefresh
{
	UsingConstraints getUsingConstraints();
}
