/*
 * Ties the generic app-session bean to CbpdaCodebook: createNew gives a new entity,
 * initEntityAccess passes the inherited lea and the callers list to InitEntityAccessCbpdaCodebook,
 * and the table constant names CBPDA_CODEBOOK.
 */
package com.vs.cbpda.appbeans;

import com.vs.cbpda.entity.CbpdaCodebook;
import com.vs.cbpda.entityaccess.InitEntityAccessCbpdaCodebook;
import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;

/**
 * App-session bean of CbpdaCodebook (table CBPDA_CODEBOOK).
 */
public class CbpdaCodebookAppSessionBean extends AbstractVsAppSessionBean<CbpdaCodebook> {

	@Override
	public CbpdaCodebook createNew() {
		// Each call returns a new instance.
		return new CbpdaCodebook();
	}

	@Override
	public void initEntityAccess() {
		InitEntityAccessCbpdaCodebook.initEntityAccess(lea, createListCallers());
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.CBPDA_CBPDA_CODEBOOK;
	}

}
