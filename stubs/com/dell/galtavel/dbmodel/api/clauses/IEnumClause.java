// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.api.clauses;

/** A clause written as one keyword: its enum constant. */
public interface IEnumClause<E extends Enum<E>>
{
	E getEnum();
}
