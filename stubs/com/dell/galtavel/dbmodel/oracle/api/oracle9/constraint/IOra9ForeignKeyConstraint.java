// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle9.constraint;

import com.dell.galtavel.dbmodel.oracle.api.oracle.constraint.IOraForeignKeyConstraint;

public interface IOra9ForeignKeyConstraint extends IOraForeignKeyConstraint
{
}
