// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12;

import com.dell.galtavel.dbmodel.oracle.api.oracle10.IOra10Column;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.clauses.Visible;

public interface IOra12Column extends IOra10Column
{
	Visible getVisible();
}
