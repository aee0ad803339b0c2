/*
 * Builds the EntityAccess entries for PdaDocumentitem in the caller's entityAccessList. It first
 * covers the item's own columns and then three links: PdaDocument, a document item type held as
 * UnknownEntity, and CbadmUser. Each link helper returns early unless ControlCheckAccess accepts
 * the related class for the current parentClassList. Otherwise it runs the related class's
 * initializer into a fresh list under a class chain extended with PdaDocumentitem. It then wraps
 * every returned entry with an EntityGetChild accessor and appends it to the shared output list.
 * The caller's list is the only output, and the class chain is the only state carried into the
 * nested initializers.
 */
package com.vs.pda.entityaccess;

import com.vs.cbadm.appbeans.ControlCbadmUserAppSession;
import com.vs.cbadm.appbeans.ControlUnknownEntityAppSession;
import com.vs.cbadm.entity.CbadmUser;
import com.vs.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.vs.cbadm.entityaccess.InitEntityAccessUnknownEntity;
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
import com.vs.pda.appbeans.ControlPdaDocumentAppSession;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;

import java.util.List;

public class InitEntityAccessPdaDocumentitem
{
	public static void initEntityAccess(
		List<EntityAccess<PdaDocumentitem, ?>> entityAccessList,
		List<Class<? extends Entity>> parentClassList
		)
	{
		// Columns are handed over with PdaDocumentitem.class in text-sorted order, so COL1 is
		// followed by COL10 through COL19, then COL2, COL20 and COL3 through COL9, and DESCR and
		// the rest come after all twenty COL columns.
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_CODE, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL1, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL10, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL11, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL12, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL13, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL14, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL15, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL16, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL17, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL18, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL19, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL20, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL2, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL3, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL4, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL5, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL6, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL7, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL8, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL9, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DESCR, PdaDocumentitem.class
			);
		// ID and NO are the two columns that use initFieldLong; every other own column, including
		// VERSION, uses initFieldString.
		ControlInitField.initFieldLong(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NAME, PdaDocumentitem.class
			);
		ControlInitField.initFieldLong(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NO, PdaDocumentitem.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_VERSION, PdaDocumentitem.class
			);
		
		// The three links run after all the columns in this fixed order, so any entries they
		// append follow the column entries, PdaDocument first and CbadmUser last.
		initPdaDocument(entityAccessList, parentClassList)
			;
		initCbadmDocitemtype(entityAccessList, parentClassList)
			;
		initCbadmUser(entityAccessList, parentClassList)
			;
	}
	
	private static void initPdaDocument(
		List<EntityAccess<PdaDocumentitem, ?>> entityAccessList,
		List<Class<? extends Entity>> parentClassList
		)
	{
		// A failed check means no accessor, chain or nested initializer is created for the
		// PdaDocument link.
		if (!ControlCheckAccess.isValid(parentClassList, PdaDocument.class)) return;
		
		List<Class<? extends Entity>> childClassList = ControlObjects.createListGeneric(parentClassList)
		;
		
		// egc ties the link to the DID column, reads and writes the item's PdaDocument, and
		// supplies the PdaDocument app session bean.
		EntityGetChild<PdaDocumentitem, PdaDocument> egc = new EntityGetChild<PdaDocumentitem, PdaDocument>() { 
			
			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() { return DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DID; }
			
			@Override
			public PdaDocument getValue(PdaDocumentitem t) { return t.getPdaDocument(); }
			
			@Override
			public void setValue(PdaDocumentitem t, PdaDocument u) { t.setPdaDocument(u); }
			
			@Override
			public VsAppSessionBean<PdaDocument> createAppSession() {
				// The cast to the generic session type is unchecked; because of erasure it is not
				// verified when this line runs.
				return (VsAppSessionBean<PdaDocument>) ControlPdaDocumentAppSession.getPdaDocumentAppSession();
			}
		};
		final List<EntityAccess<PdaDocument, ?>> childEntityAccessList = ControlObjects.createListGeneric();
		// PdaDocumentitem is appended to childClassList, not to parentClassList, and only the
		// extended list is passed down to InitEntityAccessPdaDocument.
		childClassList.add(PdaDocumentitem.class);
		InitEntityAccessPdaDocument.initEntityAccess(childEntityAccessList, childClassList);
		
		// Each entry from the PdaDocument initializer becomes one PdaDocumentitem entry built by
		// createEAInner from egc and that entry; an empty child list adds nothing.
		for (EntityAccess<PdaDocument, ? extends Object> entityAccessRef : childEntityAccessList)
		{
			EntityAccess<PdaDocumentitem, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(egc, entityAccessRef);
			// The wrapped entry is added through the list ControlCastList.toInterfaceList returns
			// for entityAccessList, typed as EntityAccess with Object as its second argument.
			ControlCastList.<PdaDocumentitem, Object>toInterfaceList(entityAccessList).add(entityAccessInner);
		}
	}
	
	private static void initCbadmDocitemtype(
		List<EntityAccess<PdaDocumentitem, ?>> entityAccessList,
		List<Class<? extends Entity>> parentClassList
		)
	{
		// The document item type link is checked and walked as UnknownEntity, so the gate here
		// uses UnknownEntity.class rather than a dedicated item-type class.
		if (!ControlCheckAccess.isValid(parentClassList, UnknownEntity.class)) return;
		
		List<Class<? extends Entity>> childClassList = ControlObjects.createListGeneric(parentClassList)
		;
		
		EntityGetChild<PdaDocumentitem, UnknownEntity> egc = new EntityGetChild<PdaDocumentitem, UnknownEntity>() { 
			
			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() { return DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DITID; }
			
			@Override
			public UnknownEntity getValue(PdaDocumentitem t) { return (UnknownEntity) t.getCbadmDocitemtype(); }
			
			@Override
			public void setValue(PdaDocumentitem t, UnknownEntity u) { t.setCbadmDocitemtype(u); }
			
			@Override
			public VsAppSessionBean<UnknownEntity> createAppSession() {
				// The session bean comes from ControlUnknownEntityAppSession, matching the
				// UnknownEntity type used for this link.
				return (VsAppSessionBean<UnknownEntity>) ControlUnknownEntityAppSession.getUnknownEntityAppSession();
			}
		};
		final List<EntityAccess<UnknownEntity, ?>> childEntityAccessList = ControlObjects.createListGeneric();
		childClassList.add(PdaDocumentitem.class);
		// InitEntityAccessUnknownEntity fills the child list under a chain ending with
		// PdaDocumentitem, and its entries are then wrapped with the DITID accessor below.
		InitEntityAccessUnknownEntity.initEntityAccess(childEntityAccessList, childClassList);
		
		for (EntityAccess<UnknownEntity, ? extends Object> entityAccessRef : childEntityAccessList)
		{
			EntityAccess<PdaDocumentitem, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(egc, entityAccessRef);
			ControlCastList.<PdaDocumentitem, Object>toInterfaceList(entityAccessList).add(entityAccessInner);
		}
	}
	
	private static void initCbadmUser(
		List<EntityAccess<PdaDocumentitem, ?>> entityAccessList,
		List<Class<? extends Entity>> parentClassList
		)
	{
		// The user link follows the same steps as the other links, keyed on CbadmUser.class and
		// the USERID column.
		if (!ControlCheckAccess.isValid(parentClassList, CbadmUser.class)) return;
		
		List<Class<? extends Entity>> childClassList = ControlObjects.createListGeneric(parentClassList)
		;
		
		EntityGetChild<PdaDocumentitem, CbadmUser> egc = new EntityGetChild<PdaDocumentitem, CbadmUser>() { 
			
			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() { return DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_USERID; }
			
			@Override
			public CbadmUser getValue(PdaDocumentitem t) { return t.getCbadmUser(); }
			
			@Override
			public void setValue(PdaDocumentitem t, CbadmUser u) { t.setCbadmUser(u); }
			
			@Override
			public VsAppSessionBean<CbadmUser> createAppSession() {
				return (VsAppSessionBean<CbadmUser>) ControlCbadmUserAppSession.getCbadmUserAppSession();
			}
		};
		final List<EntityAccess<CbadmUser, ?>> childEntityAccessList = ControlObjects.createListGeneric();
		childClassList.add(PdaDocumentitem.class);
		// InitEntityAccessCbadmUser sees a chain ending with PdaDocumentitem, so any links it
		// checks are judged against that chain.
		InitEntityAccessCbadmUser.initEntityAccess(childEntityAccessList, childClassList);
		
		for (EntityAccess<CbadmUser, ? extends Object> entityAccessRef : childEntityAccessList)
		{
			// createEAInner pairs each CbadmUser entry with egc, so the new PdaDocumentitem entry
			// reaches the user through getCbadmUser and setCbadmUser.
			EntityAccess<PdaDocumentitem, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(egc, entityAccessRef);
			ControlCastList.<PdaDocumentitem, Object>toInterfaceList(entityAccessList).add(entityAccessInner);
		}
	}
}
