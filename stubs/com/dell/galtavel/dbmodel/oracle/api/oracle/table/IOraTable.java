// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.table;

import com.dell.galtavel.dbmodel.oracle.api.oracle.ICommentable;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraObject;
import com.dell.galtavel.dbmodel.oracle.api.oracle.IQueryable;

public interface IOraTable<C, K> extends IOraObject, ICommentable, IQueryable
{
}
