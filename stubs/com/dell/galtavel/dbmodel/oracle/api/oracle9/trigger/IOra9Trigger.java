// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel.oracle.api.oracle9.trigger;

import com.dell.galtavel.dbmodel.api.clauses.IEnumClause;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.IOraCondition;
import com.dell.galtavel.dbmodel.oracle.api.oracle.clauses.common.ITriggeringEvent;
import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.IOraTrigger;
import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.clauses.ExecutionTypeEnum;
import com.dell.galtavel.dbmodel.oracle.api.oracle.trigger.clauses.ITriggerBody;

public interface IOra9Trigger extends IOraTrigger
{
	IEnumClause<ExecutionTypeEnum> getExecutionType();

	ITriggeringEvent[] getEvents();

	String getTriggeringObject();

	String getTriggeringObjectOwner();

	IOraCondition getWhenCondition();

	ITriggerBody getTriggerBody();
}
