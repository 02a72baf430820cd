// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle11.table;

import java.util.List;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.IOra10Column;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.constraint.IOra10Constraint;
import com.dell.galtavel.dbmodel.oracle.api.oracle10.table.IOra10XmlTypeTable;
import com.dell.galtavel.dbmodel.oracle.api.oracle11.IOra11VirtualColumn;

public interface IOra11XmlTypeTable extends IOra10XmlTypeTable<IOra10Column, IOra10Constraint>
{
	List<IOra11VirtualColumn> getVirtualColumns();
}
