// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.qp5;

public enum Language
{
	ORACLE
}
