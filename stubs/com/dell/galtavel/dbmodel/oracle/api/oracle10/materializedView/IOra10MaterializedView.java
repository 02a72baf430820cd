// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10.materializedView;

import com.dell.galtavel.dbmodel.oracle.api.oracle.materializedView.IOraMaterializedView;

public interface IOra10MaterializedView extends IOraMaterializedView
{
	IColumnAlias[] getColumnAliases();
}
