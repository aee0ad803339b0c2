/*
 * Binds the generic session-bean machinery to PdaConn rows: createNew builds a fresh instance on
 * each call, InitEntityAccessPdaConn sets up column access, and PDA_PDA_CONN names the table.
 */
package com.vs.pda.appbeans;

import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;
import com.vs.pda.entity.PdaConn;
import com.vs.pda.entityaccess.InitEntityAccessPdaConn;

/**
 * App-session bean of PdaConn (table PDA_CONN).
 */
public class PdaConnAppSessionBean extends AbstractVsAppSessionBean<PdaConn> {

	@Override
	public PdaConn createNew() {
		return new PdaConn();
	}

	@Override
	public void initEntityAccess() {
		InitEntityAccessPdaConn.initEntityAccess(lea, createListCallers());
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.PDA_PDA_CONN;
	}

}
