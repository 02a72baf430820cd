// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.constraint;

public interface IOraUniqueConstraint extends IColumnsSpecificConstraint
{
}
