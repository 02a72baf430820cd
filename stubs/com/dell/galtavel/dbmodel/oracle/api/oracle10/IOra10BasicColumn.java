// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10;

import com.dell.galtavel.dbmodel.oracle.api.oracle10.clauses.common.IEncryptionSpec;
import com.dell.galtavel.dbmodel.oracle.api.oracle9.IOra9BasicColumn;

public interface IOra10BasicColumn extends IOra9BasicColumn, IOra10Column
{
	IEncryptionSpec getEncryptionSpec();
}
