// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.type;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.IIdentityOptionsClause;

/** A sequence: its options are those an identity column's sequence has. */
public interface IOraSequence extends IOraObject, IIdentityOptionsClause
{
}
