/*
 * Ties the generic app-session bean to CbpdaFiltervalue: createNew gives a new entity,
 * initEntityAccess hands the inherited lea and the createListCallers result to
 * InitEntityAccessCbpdaFiltervalue, and the table constant names CBPDA_FILTERVALUE.
 */
package com.vs.cbpda.appbeans;

import com.vs.cbpda.entity.CbpdaFiltervalue;
import com.vs.cbpda.entityaccess.InitEntityAccessCbpdaFiltervalue;
import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;

/**
 * App-session bean of CbpdaFiltervalue (table CBPDA_FILTERVALUE).
 */
public class CbpdaFiltervalueAppSessionBean extends AbstractVsAppSessionBean<CbpdaFiltervalue> {

	@Override
	public CbpdaFiltervalue createNew() {
		return new CbpdaFiltervalue();
	}

	@Override
	public void initEntityAccess() {
		// The callers list is built on each call of this method, not kept here.
		InitEntityAccessCbpdaFiltervalue.initEntityAccess(lea, createListCallers());
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.CBPDA_CBPDA_FILTERVALUE;
	}

}
