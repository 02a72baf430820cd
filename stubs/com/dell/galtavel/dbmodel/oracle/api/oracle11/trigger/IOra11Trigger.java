// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.trigger;

import com.dell.galtavel.dbmodel.oracle.api.oracle9.trigger.IOra9Trigger;

public interface IOra11Trigger extends IOra9Trigger
{
}
