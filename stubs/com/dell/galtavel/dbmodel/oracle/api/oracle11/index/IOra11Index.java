// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.index;

import com.dell.galtavel.dbmodel.oracle.api.oracle.index.IOraIndex;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.index.Usable;

public interface IOra11Index extends IOraIndex
{
	Usable getUsable();
}
