// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.index.IOra11Index;

public interface IOra12Index extends IOra11Index
{
}
