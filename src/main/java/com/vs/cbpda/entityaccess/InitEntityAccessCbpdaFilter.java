/*
 * Builds the list of EntityAccess objects for CbpdaFilter: nine plain columns through
 * ControlInitField, then two related entities reached through the filter. For each relation, a
 * guard checks the related class against entityList. A new inner list is then created from
 * entityList with the filter class added, and the related entity's initializer fills a fresh
 * accessor list. Each of those accessors is wrapped with an EntityGetChild that steps from the
 * filter to the related entity, and the result is appended to the caller's entityAccessList.
 */
package com.vs.cbpda.entityaccess;

import com.vs.cbadm.appbeans.ControlCbadmUserAppSession;
import com.vs.cbadm.appbeans.ControlUnknownEntityAppSession;
import com.vs.cbadm.entity.CbadmUser;
import com.vs.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.vs.cbadm.entityaccess.InitEntityAccessUnknownEntity;
import com.vs.cbpda.entity.CbpdaFilter;
import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.ControlCastList;
import com.vs.framework.UnknownEntity;
import com.vs.framework.beans.ControlCheckAccess;
import com.vs.framework.beans.ControlCreateInner;
import com.vs.framework.beans.ControlInitField;
import com.vs.framework.beans.EntityGetChild;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.beans.EntityAccess;
import com.vs.framework.interfaces.beans.VsAppSessionBean;
import com.vs.framework.interfaces.document.Entity;

import java.util.List;

public class InitEntityAccessCbpdaFilter {

	/**
	 * The caller owns entityAccessList and receives all results in it; entityList is read by the
	 * guards and is the base of each inner list.
	 */
	public static void initEntityAccess(List<EntityAccess<CbpdaFilter, ? extends Object>> entityAccessList,
			List<Class<? extends Entity>> entityList) {

		// AVAILABLE, and INDEPENDENT below, are registered through initFieldString, so they are
		// string columns, not booleans.
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_AVAILABLE, CbpdaFilter.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_CODE, CbpdaFilter.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_COLNAME, CbpdaFilter.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_DESCR, CbpdaFilter.class);
		// ID and NO are the filter's only long columns. Seven columns are strings.
		ControlInitField.initFieldLong(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_ID, CbpdaFilter.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NAME, CbpdaFilter.class);
		ControlInitField.initFieldLong(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NO, CbpdaFilter.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_INDEPENDENT, CbpdaFilter.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_FILTER_VERSION, CbpdaFilter.class);

		// The document type relation is added before the user relation. Either may add nothing if
		// its guard fails.
		initCbadmDocumenttype(entityAccessList, entityList);
		initCbadmUser(entityAccessList, entityList);
	}

	/**
	 * Adds accessors for the document type, which is typed as UnknownEntity and linked through the
	 * DTID column.
	 */
	private static void initCbadmDocumenttype(List<EntityAccess<CbpdaFilter, ? extends Object>> entityAccessList,
			List<Class<? extends Entity>> entityList) {

		// If UnknownEntity is rejected for this entityList, the document type contributes no
		// accessors and the method returns at once.
		if (!ControlCheckAccess.isValid(entityList, UnknownEntity.class))
			return;

		List<Class<? extends Entity>> entityListInner = ControlObjects.createListGeneric(entityList);
		EntityGetChild<CbpdaFilter, UnknownEntity> entiyGetChildInner = new EntityGetChild<CbpdaFilter, UnknownEntity>() {

			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() {
				return DatabaseColumnEnum.CBPDA_CBPDA_FILTER_DTID;
			}

			@Override
			public UnknownEntity getValue(CbpdaFilter entity) {
				// No cast is needed here, unlike the doc item type getter on the template item.
				return entity.getCbadmDocumenttype();
			}

			@Override
			public void setValue(CbpdaFilter entity, UnknownEntity childEntity) {
				entity.setCbadmDocumenttype(childEntity);
			}

			@Override
			public VsAppSessionBean<UnknownEntity> createAppSession() {
				return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
			}
		};
		// The inner list starts empty, so the loop wraps only what InitEntityAccessUnknownEntity
		// adds to it.
		List<EntityAccess<UnknownEntity, ? extends Object>> entityAccessListInner = ControlObjects.createListGeneric();

		// The filter class is added before recursing, so the UnknownEntity initializer gets the
		// caller's classes plus CbpdaFilter.
		entityListInner.add(CbpdaFilter.class);
		InitEntityAccessUnknownEntity.initEntityAccess(entityAccessListInner, entityListInner);

		// Each UnknownEntity accessor yields one filter accessor. For example, 4 inner accessors
		// produce 4 appended accessors, each going through getCbadmDocumenttype and
		// setCbadmDocumenttype.
		for (EntityAccess<UnknownEntity, ? extends Object> entityAccessInner : entityAccessListInner) {
			EntityAccess<CbpdaFilter, ? extends Object> entityAccess = ControlCreateInner.createEAInner(entiyGetChildInner,
					entityAccessInner);
			ControlCastList.toInterfaceList(entityAccessList).add(entityAccess);
		}
	}

	/**
	 * Adds accessors for the user linked through the USERID column. It uses the same guard, inner
	 * list and wrapping steps as the document type relation.
	 */
	private static void initCbadmUser(List<EntityAccess<CbpdaFilter, ? extends Object>> entityAccessList,
			List<Class<? extends Entity>> entityList) {

		// When CbadmUser is not valid for entityList, the user's columns are not reachable from
		// the filter.
		if (!ControlCheckAccess.isValid(entityList, CbadmUser.class))
			return;

		List<Class<? extends Entity>> entityListInner = ControlObjects.createListGeneric(entityList);
		EntityGetChild<CbpdaFilter, CbadmUser> entiyGetChildInner = new EntityGetChild<CbpdaFilter, CbadmUser>() {

			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() {
				return DatabaseColumnEnum.CBPDA_CBPDA_FILTER_USERID;
			}

			@Override
			public CbadmUser getValue(CbpdaFilter entity) {
				return entity.getCbadmUser();
			}

			@Override
			public void setValue(CbpdaFilter entity, CbadmUser childEntity) {
				entity.setCbadmUser(childEntity);
			}

			@Override
			public VsAppSessionBean<CbadmUser> createAppSession() {
				// The user session bean comes from ControlCbadmUserAppSession's static getter, the
				// same source the template item uses for its user.
				return ControlCbadmUserAppSession.getCbadmUserAppSession();
			}
		};
		List<EntityAccess<CbadmUser, ? extends Object>> entityAccessListInner = ControlObjects.createListGeneric();

		// The filter class goes into the inner list before InitEntityAccessCbadmUser is called.
		entityListInner.add(CbpdaFilter.class);
		InitEntityAccessCbadmUser.initEntityAccess(entityAccessListInner, entityListInner);

		// The wrapped accessors read and write the user through getCbadmUser and setCbadmUser on
		// the filter. One is appended for every user accessor.
		for (EntityAccess<CbadmUser, ? extends Object> entityAccessInner : entityAccessListInner) {
			EntityAccess<CbpdaFilter, ? extends Object> entityAccess = ControlCreateInner.createEAInner(entiyGetChildInner,
					entityAccessInner);
			ControlCastList.toInterfaceList(entityAccessList).add(entityAccess);
		}
	}

}
