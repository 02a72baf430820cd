// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle.type.clauses;

public interface IInheritanceClauses
{
	boolean isMethodStatic();

	Overriding getOverriding();

	Final getFinal();

	Instantiable getInstantiable();
}
