/*
 * Ties the generic app-session bean to CbadmUser: new rows come from createNew, and entity access
 * is set up by handing the inherited lea and the createListCallers result to
 * InitEntityAccessCbadmUser.
 */
package com.vs.cbadm.appbeans;

import com.vs.cbadm.entity.CbadmUser;
import com.vs.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;

/**
 * App-session bean of CbadmUser (table CBADM_USER).
 */
public class CbadmUserAppSessionBean extends AbstractVsAppSessionBean<CbadmUser> {

	@Override
	public CbadmUser createNew() {
		return new CbadmUser();
	}

	@Override
	public void initEntityAccess() {
		InitEntityAccessCbadmUser.initEntityAccess(lea, createListCallers());
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		// The constant names CBADM_USER; the base bean receives it only through this method.
		return DatabaseTableEnum.CBADM_CBADM_USER;
	}

}
