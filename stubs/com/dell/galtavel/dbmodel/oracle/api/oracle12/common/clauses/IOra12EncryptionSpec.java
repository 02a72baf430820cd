// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.common.clauses;

import com.dell.galtavel.dbmodel.oracle.api.oracle10.clauses.common.IEncryptionSpec;

public interface IOra12EncryptionSpec extends IEncryptionSpec
{
	String getIntegrityAlgorithm();
}
