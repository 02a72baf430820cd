// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle9.java;

import com.dell.galtavel.dbmodel.oracle.api.oracle.java.IOraJavaSource;

public interface IOra9JavaSource extends IOraJavaSource
{
}
