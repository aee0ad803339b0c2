/*
 * Builds the list of EntityAccess objects for CbPdaDocumentTemplateitem, first for its own columns
 * and then for three related entities reached through it. Plain columns go to ControlInitField one
 * call each. Each relation is handled the same way. A guard checks the related class against
 * entityList. The related entity's own initializer then fills a fresh inner list. Each inner
 * accessor is wrapped with an EntityGetChild, which knows how to step from the item to that
 * entity, and the wrapped accessor is appended to the caller's entityAccessList, the only list
 * this code adds to on the caller's behalf.
 */
package com.vs.cbpda.entityaccess;

import com.vs.cbadm.appbeans.ControlCbadmUserAppSession;
import com.vs.cbadm.appbeans.ControlUnknownEntityAppSession;
import com.vs.cbadm.entity.CbadmUser;
import com.vs.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.vs.cbadm.entityaccess.InitEntityAccessUnknownEntity;
import com.vs.cbpda.appbeans.ControlCbPdaDocumentTemplateAppSession;
import com.vs.cbpda.entity.CbPdaDocumentTemplate;
import com.vs.cbpda.entity.CbPdaDocumentTemplateitem;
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

public class InitEntityAccessCbPdaDocumentTemplateitem {

	/**
	 * entityAccessList is the output the caller owns; entityList is the set of entity classes this
	 * call works against, read by the guards and used as the base for each inner list. The method
	 * returns nothing; all results arrive through entityAccessList.
	 */
	public static void initEntityAccess(List<EntityAccess<CbPdaDocumentTemplateitem, ? extends Object>> entityAccessList,
			List<Class<? extends Entity>> entityList) {

		// Text columns go through initFieldString with the same two lists and the item class. The
		// calls are in alphabetical column order, so COL10 to COL19 come before COL2.
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_CODE,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL1,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL10,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL11,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL12,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL13,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL14,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL15,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL16,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL17,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL18,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL19,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL20,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL2,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL3,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL4,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL5,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL6,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL7,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL8,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_COL9,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_DESCR,
				CbPdaDocumentTemplateitem.class);
		// ID and NO are the only columns registered as long values. Every other column of the
		// item, VERSION included, is registered as a string.
		ControlInitField.initFieldLong(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_ID,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_NAME,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldLong(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_NO,
				CbPdaDocumentTemplateitem.class);
		ControlInitField.initFieldString(entityAccessList, entityList, DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_VERSION,
				CbPdaDocumentTemplateitem.class);

		// Relations are added after the plain columns, in this order. Each one may add nothing if
		// its guard rejects the related class.
		initPdaDocument(entityAccessList, entityList);
		initCbadmDocitemtype(entityAccessList, entityList);
		initCbadmUser(entityAccessList, entityList);
	}

	/**
	 * Adds accessors that reach the document template through the item's DID column.
	 */
	private static void initPdaDocument(List<EntityAccess<CbPdaDocumentTemplateitem, ? extends Object>> entityAccessList,
			List<Class<? extends Entity>> entityList) {

		// When ControlCheckAccess.isValid rejects CbPdaDocumentTemplate for this entityList, the
		// method returns early, so the template's columns are not reachable from the item.
		if (!ControlCheckAccess.isValid(entityList, CbPdaDocumentTemplate.class))
			return;

		List<Class<? extends Entity>> entityListInner = ControlObjects.createListGeneric(entityList);
		// The EntityGetChild is the link used by every wrapped accessor. It names the linking
		// column, reads and writes the template on an item, and supplies the template's session
		// bean.
		EntityGetChild<CbPdaDocumentTemplateitem, CbPdaDocumentTemplate> entiyGetChildInner = new EntityGetChild<CbPdaDocumentTemplateitem, CbPdaDocumentTemplate>() {

			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() {
				return DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_DID;
			}

			@Override
			public CbPdaDocumentTemplate getValue(CbPdaDocumentTemplateitem entity) {
				return entity.getPdaDocument();
			}

			@Override
			public void setValue(CbPdaDocumentTemplateitem entity, CbPdaDocumentTemplate childEntity) {
				entity.setPdaDocument(childEntity);
			}

			@Override
			public VsAppSessionBean<CbPdaDocumentTemplate> createAppSession() {
				// The session bean comes from a static getter on
				// ControlCbPdaDocumentTemplateAppSession rather than from a new instance.
				return ControlCbPdaDocumentTemplateAppSession.getPdaDocumentAppSession();
			}
		};
		// This list starts empty and is filled only by the template's initializer below, so the
		// loop sees only template accessors.
		List<EntityAccess<CbPdaDocumentTemplate, ? extends Object>> entityAccessListInner = ControlObjects.createListGeneric();

		// The item class is added to the inner list before recursing. The template's initializer
		// therefore receives the caller's classes plus this one, and its own guards are judged
		// against that.
		entityListInner.add(CbPdaDocumentTemplateitem.class);
		InitEntityAccessCbPdaDocumentTemplate.initEntityAccess(entityAccessListInner, entityListInner);

		// Each accessor for the template yields exactly one accessor for the item. For example, if
		// the template's initializer produces 5 accessors, 5 wrapped accessors are appended here,
		// each going through getPdaDocument and setPdaDocument.
		for (EntityAccess<CbPdaDocumentTemplate, ? extends Object> entityAccessInner : entityAccessListInner) {
			EntityAccess<CbPdaDocumentTemplateitem, ? extends Object> entityAccess = ControlCreateInner.createEAInner(entiyGetChildInner,
					entityAccessInner);
			ControlCastList.toInterfaceList(entityAccessList).add(entityAccess);
		}
	}

	/**
	 * Adds accessors for the doc item type, which is typed as UnknownEntity and linked through the
	 * DITID column. It is gated on UnknownEntity being valid for entityList.
	 */
	private static void initCbadmDocitemtype(List<EntityAccess<CbPdaDocumentTemplateitem, ? extends Object>> entityAccessList,
			List<Class<? extends Entity>> entityList) {

		if (!ControlCheckAccess.isValid(entityList, UnknownEntity.class))
			return;

		List<Class<? extends Entity>> entityListInner = ControlObjects.createListGeneric(entityList);
		EntityGetChild<CbPdaDocumentTemplateitem, UnknownEntity> entiyGetChildInner = new EntityGetChild<CbPdaDocumentTemplateitem, UnknownEntity>() {

			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() {
				return DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_DITID;
			}

			@Override
			public UnknownEntity getValue(CbPdaDocumentTemplateitem entity) {
				// The getter's result is cast to UnknownEntity. A non-null value of another
				// runtime type would throw ClassCastException when read.
				return (UnknownEntity) entity.getCbadmDocitemtype();
			}

			@Override
			public void setValue(CbPdaDocumentTemplateitem entity, UnknownEntity childEntity) {
				entity.setCbadmDocitemtype(childEntity);
			}

			@Override
			public VsAppSessionBean<UnknownEntity> createAppSession() {
				// The UnknownEntity session bean is shared with any other relation typed as
				// UnknownEntity.
				return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
			}
		};
		List<EntityAccess<UnknownEntity, ? extends Object>> entityAccessListInner = ControlObjects.createListGeneric();

		// The item class is again added to the inner list before the UnknownEntity initializer
		// runs, the same as in the template relation.
		entityListInner.add(CbPdaDocumentTemplateitem.class);
		InitEntityAccessUnknownEntity.initEntityAccess(entityAccessListInner, entityListInner);

		for (EntityAccess<UnknownEntity, ? extends Object> entityAccessInner : entityAccessListInner) {
			EntityAccess<CbPdaDocumentTemplateitem, ? extends Object> entityAccess = ControlCreateInner.createEAInner(entiyGetChildInner,
					entityAccessInner);
			ControlCastList.toInterfaceList(entityAccessList).add(entityAccess);
		}
	}

	/**
	 * Adds accessors for the user linked through the USERID column. It follows the same guard,
	 * recurse and wrap steps as the other two relations.
	 */
	private static void initCbadmUser(List<EntityAccess<CbPdaDocumentTemplateitem, ? extends Object>> entityAccessList,
			List<Class<? extends Entity>> entityList) {

		if (!ControlCheckAccess.isValid(entityList, CbadmUser.class))
			return;

		List<Class<? extends Entity>> entityListInner = ControlObjects.createListGeneric(entityList);
		EntityGetChild<CbPdaDocumentTemplateitem, CbadmUser> entiyGetChildInner = new EntityGetChild<CbPdaDocumentTemplateitem, CbadmUser>() {

			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() {
				return DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM_USERID;
			}

			@Override
			public CbadmUser getValue(CbPdaDocumentTemplateitem entity) {
				return entity.getCbadmUser();
			}

			@Override
			public void setValue(CbPdaDocumentTemplateitem entity, CbadmUser childEntity) {
				entity.setCbadmUser(childEntity);
			}

			@Override
			public VsAppSessionBean<CbadmUser> createAppSession() {
				return ControlCbadmUserAppSession.getCbadmUserAppSession();
			}
		};
		List<EntityAccess<CbadmUser, ? extends Object>> entityAccessListInner = ControlObjects.createListGeneric();

		entityListInner.add(CbPdaDocumentTemplateitem.class);
		// InitEntityAccessCbadmUser receives this relation's inner list, which holds the caller's
		// classes plus the item class.
		InitEntityAccessCbadmUser.initEntityAccess(entityAccessListInner, entityListInner);

		// The wrapped accessors read and write the user through getCbadmUser and setCbadmUser on
		// the item.
		for (EntityAccess<CbadmUser, ? extends Object> entityAccessInner : entityAccessListInner) {
			EntityAccess<CbPdaDocumentTemplateitem, ? extends Object> entityAccess = ControlCreateInner.createEAInner(entiyGetChildInner,
					entityAccessInner);
			ControlCastList.toInterfaceList(entityAccessList).add(entityAccess);
		}
	}

}
