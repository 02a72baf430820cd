// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle12;

import com.dell.galtavel.dbmodel.oracle.api.oracle.IOraCluster;
import com.dell.galtavel.dbmodel.oracle.api.oracle12.cluster.IClusterRangePartitions;

public interface IOra12Cluster<C> extends IOraCluster<C>
{
	IClusterRangePartitions getClusterRangePartitions();
}
