/*
 * Ties the generic app-session bean to CbadmUsersecurity: createNew gives a new entity, and
 * initEntityAccess passes the inherited lea with the list from createListCallers to
 * InitEntityAccessCbadmUsersecurity.
 */
package com.vs.cbadm.appbeans;

import com.vs.cbadm.entity.CbadmUsersecurity;
import com.vs.cbadm.entityaccess.InitEntityAccessCbadmUsersecurity;
import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;

/**
 * App-session bean of CbadmUsersecurity (table CBADM_USERSECURITY).
 */
public class CbadmUsersecurityAppSessionBean extends AbstractVsAppSessionBean<CbadmUsersecurity> {

	@Override
	public CbadmUsersecurity createNew() {
		return new CbadmUsersecurity();
	}

	@Override
	public void initEntityAccess() {
		// The list is built on each call of this method, not kept in a field here.
		InitEntityAccessCbadmUsersecurity.initEntityAccess(lea, createListCallers());
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		// Returning a constant of another table would point this bean at that table.
		return DatabaseTableEnum.CBADM_CBADM_USERSECURITY;
	}

}
