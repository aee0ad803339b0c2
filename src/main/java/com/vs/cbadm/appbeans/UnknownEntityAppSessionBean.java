package com.vs.cbadm.appbeans;

import com.vs.cbadm.entityaccess.InitEntityAccessUnknownEntity;
import com.vs.framework.UnknownEntity;
import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;

/**
 * App-session bean of UnknownEntity (rows of a codebook read through the CBADM_STATE columns).
 */
public class UnknownEntityAppSessionBean extends AbstractVsAppSessionBean<UnknownEntity> {

	@Override
	public UnknownEntity createNew() {
		return new UnknownEntity();
	}

	@Override
	public void initEntityAccess() {
		InitEntityAccessUnknownEntity.initEntityAccess(lea, createListCallers());
	}

	/**
	 * UnknownEntity carries the columns of CBADM_STATE.
	 */
	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.CBADM_CBADM_STATE;
	}

}
