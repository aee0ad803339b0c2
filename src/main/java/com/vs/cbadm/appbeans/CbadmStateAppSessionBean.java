/*
 * Ties the generic app-session bean to CbadmState: createNew gives a new entity, initEntityAccess
 * passes the inherited lea and the list from createListCallers to InitEntityAccessCbadmState, and
 * the table constant is also the one UnknownEntityAppSessionBean returns.
 */
package com.vs.cbadm.appbeans;

import com.vs.cbadm.entity.CbadmState;
import com.vs.cbadm.entityaccess.InitEntityAccessCbadmState;
import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;

/**
 * App-session bean of CbadmState (table CBADM_STATE).
 */
public class CbadmStateAppSessionBean extends AbstractVsAppSessionBean<CbadmState> {

	@Override
	public CbadmState createNew() {
		// Each call returns a new instance, so no two callers share one entity.
		return new CbadmState();
	}

	@Override
	public void initEntityAccess() {
		InitEntityAccessCbadmState.initEntityAccess(lea, createListCallers());
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.CBADM_CBADM_STATE;
	}

}
