/*
 * Builds the list of field accessors for filter-value entities: first one accessor per plain
 * column, then accessors reached through the filter relation and the user relation. Each relation
 * step asks the related entity's initializer for its own accessors and wraps every one of them
 * with createEAInner, so the wrapped accessor reaches the related value through this entity's
 * getter and setter. The entityCodeCreated list is handed down the chain with CbpdaFiltervalue
 * added at each step. ControlCheckAccess.isValid consults that list before a relation is followed,
 * and when it refuses, that relation adds nothing.
 */
package com.vs.cbpda.entityaccess;

import com.vs.cbadm.appbeans.ControlCbadmUserAppSession;
import com.vs.cbadm.entity.CbadmUser;
import com.vs.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.vs.cbpda.appbeans.ControlCbpdaFilterAppSession;
import com.vs.cbpda.entity.CbpdaFilter;
import com.vs.cbpda.entity.CbpdaFiltervalue;
import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.ControlCastList;
import com.vs.framework.beans.ControlCheckAccess;
import com.vs.framework.beans.ControlCreateInner;
import com.vs.framework.beans.ControlInitField;
import com.vs.framework.beans.EntityGetChild;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.beans.EntityAccess;
import com.vs.framework.interfaces.beans.VsAppSessionBean;
import com.vs.framework.interfaces.document.Entity;

import java.util.List;

public class InitEntityAccessCbpdaFiltervalue
{
	/**
	 * Appends to entityAccessAll in a fixed order: the plain columns first, then accessors through
	 * the filter, then accessors through the user.
	 */
	public static void initEntityAccess(List<EntityAccess<CbpdaFiltervalue, ? extends Object>> entityAccessAll, List<Class<? extends Entity>> entityCodeCreated)
	{
		initFields(entityAccessAll, entityCodeCreated);

    	initCbpdaFilter(entityAccessAll, entityCodeCreated);
    	initCbadmUser(entityAccessAll, entityCodeCreated);
	}

	/**
	 * Adds one accessor per column. ID and NO are read as long values and all the other columns as
	 * strings.
	 */
	private static void initFields(List<EntityAccess<CbpdaFiltervalue, ? extends Object>> entityAccessAll, List<Class<? extends Entity>> entityCodeCreated)
	{
		ControlInitField.initFieldString(entityAccessAll, entityCodeCreated, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_AVAILABLE, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(entityAccessAll, entityCodeCreated, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_CODE, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(entityAccessAll, entityCodeCreated, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_COLVALUE, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(entityAccessAll, entityCodeCreated, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_DESCR, CbpdaFiltervalue.class);
		ControlInitField.initFieldLong(entityAccessAll, entityCodeCreated, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_ID, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(entityAccessAll, entityCodeCreated, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NAME, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(entityAccessAll, entityCodeCreated, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_INITDATA, CbpdaFiltervalue.class);
		ControlInitField.initFieldLong(entityAccessAll, entityCodeCreated, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NO, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(entityAccessAll, entityCodeCreated, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_VERSION, CbpdaFiltervalue.class);
	}

	private static void initCbpdaFilter(List<EntityAccess<CbpdaFiltervalue, ? extends Object>> entityAccessAll, List<Class<? extends Entity>> entityCodeCreated)
	{
		// Skips the whole relation when the check on the path list and CbpdaFilter fails, so no
		// filter-based accessors are added.
		if (!ControlCheckAccess.isValid(entityCodeCreated, CbpdaFilter.class))
		{
			return;
		}

		// This list, not the caller's, is the one handed to the filter initializer once
		// CbpdaFiltervalue has been added to it.
		List<Class<? extends Entity>> entityCodeCreatedNew = ControlObjects.createListGeneric(entityCodeCreated);

		// Links a filter value to its filter through the FLTRID column: getValue and setValue read
		// and write the related filter, and createAppSession supplies the filter session bean.
		EntityGetChild<CbpdaFiltervalue, CbpdaFilter> entityGetChild = new EntityGetChild<CbpdaFiltervalue, CbpdaFilter>()
		{
			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum()
			{
				return DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_FLTRID;
			}

			@Override
			public CbpdaFilter getValue(CbpdaFiltervalue entity)
			{
				return entity.getCbpdaFilter();
			}

			@Override
			public void setValue(CbpdaFiltervalue entity, CbpdaFilter value)
			{
				entity.setCbpdaFilter(value);
			}

			@Override
			public VsAppSessionBean<CbpdaFilter> createAppSession()
			{
				return ControlCbpdaFilterAppSession.getCbpdaFilterAppSession();
			}
		};

		// Collects the filter's own accessors before they are wrapped.
		List<EntityAccess<CbpdaFilter, ? extends Object>> entityAccessInner = ControlObjects.createListGeneric();

		// Added before the call so the filter initializer sees this entity on the path it
		// receives.
		entityCodeCreatedNew.add(CbpdaFiltervalue.class);
		InitEntityAccessCbpdaFilter.initEntityAccess(entityAccessInner, entityCodeCreatedNew);

		// Adds one wrapped accessor per filter accessor. For example, five accessors returned for
		// the filter become five new entries on entityAccessAll.
		for (EntityAccess<CbpdaFilter, ? extends Object> entityAccessx : entityAccessInner)
		{
			EntityAccess<CbpdaFiltervalue, ? extends Object> entityAccessXX = ControlCreateInner.createEAInner(entityGetChild, entityAccessx);
			// A view of entityAccessAll typed so that the wrapped accessor can be added to it.
			List<EntityAccess<CbpdaFiltervalue, ?>> entityAccessAllXX = ControlCastList.toInterfaceList(entityAccessAll);
			entityAccessAllXX.add(entityAccessXX);
		}
	}

	/**
	 * Same steps as initCbpdaFilter, but through the USERID column and the user session bean.
	 */
	private static void initCbadmUser(List<EntityAccess<CbpdaFiltervalue, ? extends Object>> entityAccessAll, List<Class<? extends Entity>> entityCodeCreated)
	{
		if (!ControlCheckAccess.isValid(entityCodeCreated, CbadmUser.class))
		{
			return;
		}

		List<Class<? extends Entity>> entityCodeCreatedNew = ControlObjects.createListGeneric(entityCodeCreated);

		EntityGetChild<CbpdaFiltervalue, CbadmUser> entityGetChild = new EntityGetChild<CbpdaFiltervalue, CbadmUser>()
		{
			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum()
			{
				return DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_USERID;
			}

			@Override
			public CbadmUser getValue(CbpdaFiltervalue entity)
			{
				return entity.getCbadmUser();
			}

			@Override
			public void setValue(CbpdaFiltervalue entity, CbadmUser value)
			{
				entity.setCbadmUser(value);
			}

			@Override
			public VsAppSessionBean<CbadmUser> createAppSession()
			{
				return ControlCbadmUserAppSession.getCbadmUserAppSession();
			}
		};

		List<EntityAccess<CbadmUser, ? extends Object>> entityAccessInner = ControlObjects.createListGeneric();

		// Marks this entity on the path handed to the user initializer.
		entityCodeCreatedNew.add(CbpdaFiltervalue.class);
		InitEntityAccessCbadmUser.initEntityAccess(entityAccessInner, entityCodeCreatedNew);

		for (EntityAccess<CbadmUser, ? extends Object> entityAccessx : entityAccessInner)
		{
			EntityAccess<CbpdaFiltervalue, ? extends Object> entityAccessXX = ControlCreateInner.createEAInner(entityGetChild, entityAccessx);
			List<EntityAccess<CbpdaFiltervalue, ?>> entityAccessAllXX = ControlCastList.toInterfaceList(entityAccessAll);
			entityAccessAllXX.add(entityAccessXX);
		}
	}
}
