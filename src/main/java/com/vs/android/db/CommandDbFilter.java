/*
 * Reads filters and their values from the local database. getFilter loads one filter by id and,
 * when found, attaches its values with back-references to the filter. getListFilter returns
 * independent filters, either for one user or for all users, and returns an empty list if anything
 * throws. Both methods call ControlConfigurationBean.setLoadData(false) and initLists(false) on
 * the filter session bean before querying.
 */
package com.vs.android.db;

import static com.vs.framework.enums.database.DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_FLTRID;
import static com.vs.framework.enums.database.DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NO;
import static com.vs.framework.enums.database.DatabaseColumnEnum.CBPDA_CBPDA_FILTER_INDEPENDENT;
import static com.vs.framework.enums.database.DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NO;
import static com.vs.framework.enums.database.DatabaseColumnEnum.CBPDA_CBPDA_FILTER_USERID;

import com.vs.android.custom.ControlCustomFactory;
import com.vs.cbpda.appbeans.CbpdaFilterAppSessionBean;
import com.vs.cbpda.appbeans.CbpdaFiltervalueAppSessionBean;
import com.vs.cbpda.appbeans.ControlCbpdaFilterAppSession;
import com.vs.cbpda.appbeans.ControlCbpdaFiltervalueAppSession;
import com.vs.cbpda.entity.CbpdaFilter;
import com.vs.cbpda.entity.CbpdaFiltervalue;
import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.beans.ControlConfigurationBean;

import android.util.Log;

import java.util.List;

public class CommandDbFilter {
	
	/**
	 * Value the INDEPENDENT column must hold; every list query in this class filters on it, so
	 * filters with any other value are never listed.
	 */
	private static final String INDEPENDENT = "Y";
	
	public CbpdaFilter getFilter(OblaZaDbHelper helper, Long intId) {
		// A static, global setting changed before the lookup, so it also affects other code that
		// reads it afterwards.
		ControlConfigurationBean.setLoadData(false);
        CbpdaFilterAppSessionBean bean = ControlCbpdaFilterAppSession.getCbpdaFilterAppSession();
        bean.initLists(false);
        CbpdaFilter entity = CommandDbCommon.getEntity(bean, helper, intId);
        
        CbpdaFiltervalueAppSessionBean beanValue = ControlCbpdaFiltervalueAppSession.getCbpdaFiltervalueAppSession();
        // The value bean is initialised even when the filter lookup returned null.
        beanValue.initLists(false);
        if(entity != null) {
	        // Values are matched on FLTRID equal to the filter id, with the NO column name passed
	        // as the last argument.
	        List<CbpdaFiltervalue> listFilterValue = CommandDbCommon.getListEntity(beanValue, helper, CBPDA_CBPDA_FILTERVALUE_FLTRID, entity.getId(), CBPDA_CBPDA_FILTERVALUE_NO.getColumnName());
	        for (CbpdaFiltervalue child : listFilterValue) {
	        	child.setCbpdaFilter(entity);
			}
	        entity.setCbpdaFiltervalueList(listFilterValue);
        }
        return entity;
	}
    
    public List<CbpdaFilter> getListFilter(OblaZaDbHelper helper, Long userId) {
        // Every branch and the catch below assign result before it is returned.
        List<CbpdaFilter> result = null;
    	try {
	        ControlConfigurationBean.setLoadData(false);
	        CbpdaFilterAppSessionBean bean = ControlCbpdaFilterAppSession.getCbpdaFilterAppSession();
	        bean.initLists(false);   
	        // Under a package name starting with "com.oblaza." the userId is ignored and all
	        // independent filters are returned. Otherwise a non-null userId narrows the result to
	        // that user's independent filters, ordered by NO.
	        if(ControlCustomFactory.getInstance().getPackageName().startsWith("com.oblaza.")) {
	        	result = getAllFilters(helper, bean);	        
	        } else if(userId != null) {
		        result = CommandDbCommon.getListEntity(bean, helper, CBPDA_CBPDA_FILTER_USERID, userId, CBPDA_CBPDA_FILTER_INDEPENDENT, INDEPENDENT, CBPDA_CBPDA_FILTER_NO.getColumnName());   
	        } else {
	        	result = getAllFilters(helper, bean);
	        }
    	} catch (Exception e) {
			Log.e("CommandDbFilter", "Failed to load filter list", e);
			result =  ControlObjects.createListGeneric();
		}
        return result;
    }

	/**
	 * No user restriction; serves both the package-name case and the null userId case.
	 */
	private List<CbpdaFilter> getAllFilters(OblaZaDbHelper helper, CbpdaFilterAppSessionBean bean) {
		return CommandDbCommon.getListEntity(bean, helper, CBPDA_CBPDA_FILTER_INDEPENDENT, INDEPENDENT, CBPDA_CBPDA_FILTER_NO.getColumnName());
	}
}
