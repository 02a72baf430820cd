// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.model.type;

/** A data type that a user defined. */
public interface IUserSqlDataType
{
}
