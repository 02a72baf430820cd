// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraLibrary;

public interface IOra12Library extends IOraLibrary
{
	Editionable getEditionable();

	String getFullPathName();

	String getDirectory();

	String getCredentialName();

	String getCredentialOwnerName();
}
