/*
 * Ties the generic app-session bean to CbpdaFilter: createNew gives a new entity, and
 * initEntityAccess hands the inherited lea and the list from createListCallers to
 * InitEntityAccessCbpdaFilter.
 */
package com.vs.cbpda.appbeans;

import com.vs.cbpda.entity.CbpdaFilter;
import com.vs.cbpda.entityaccess.InitEntityAccessCbpdaFilter;
import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;

/**
 * App-session bean of CbpdaFilter (table CBPDA_FILTER).
 */
public class CbpdaFilterAppSessionBean extends AbstractVsAppSessionBean<CbpdaFilter> {

	@Override
	public CbpdaFilter createNew() {
		return new CbpdaFilter();
	}

	@Override
	public void initEntityAccess() {
		InitEntityAccessCbpdaFilter.initEntityAccess(lea, createListCallers());
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		// The constant names CBPDA_FILTER, which the base bean sees only through this method.
		return DatabaseTableEnum.CBPDA_CBPDA_FILTER;
	}

}
