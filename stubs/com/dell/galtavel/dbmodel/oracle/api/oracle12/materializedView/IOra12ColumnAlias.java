// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.materializedView;

import com.dell.galtavel.dbmodel.oracle.api.oracle10.clauses.common.IEncryptionSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.materializedView.IColumnAlias;

public interface IOra12ColumnAlias extends IColumnAlias
{
	IEncryptionSpec getEncryptionSpec();
}
