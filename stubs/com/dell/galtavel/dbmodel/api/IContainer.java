// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.api;

/** The schema that holds a model object. */
public interface IContainer
{
	String getName();
}
