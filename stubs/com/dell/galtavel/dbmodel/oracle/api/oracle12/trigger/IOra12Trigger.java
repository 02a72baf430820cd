// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12.trigger;

import com.dell.galtavel.dbmodel.oracle.api.oracle11.trigger.IOra11Trigger;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.Editionable;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IEditionable;

public interface IOra12Trigger extends IOra11Trigger, IEditionable<Editionable>
{
}
