// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle10.cluster;

import com.dell.galtavel.dbmodel.oracle.api.oracle.cluster.IOraClusterColumnDefinition;

public interface IOra10ClusterColumnDefinition extends IOraClusterColumnDefinition
{
	Boolean getSort();
}
