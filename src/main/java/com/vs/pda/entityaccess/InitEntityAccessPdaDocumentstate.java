/*
 * Builds the EntityAccess entries for PdaDocumentstate in the caller's entityAccessList. It first
 * covers eight own columns, then three links: an action held as UnknownEntity, CbadmState and
 * CbadmUser. Each link helper checks the related class against parentClassList with
 * ControlCheckAccess and returns early on failure. Otherwise it runs the related class's
 * initializer with a chain extended by PdaDocumentstate, then wraps each returned entry with an
 * accessor for the link's column. InitEntityAccessPdaDocumentdocumentstate also calls this
 * initializer, with a chain ending in PdaDocumentdocumentstate.
 */
package com.vs.pda.entityaccess;

import com.vs.cbadm.appbeans.ControlCbadmStateAppSession;
import com.vs.cbadm.appbeans.ControlCbadmUserAppSession;
import com.vs.cbadm.appbeans.ControlUnknownEntityAppSession;
import com.vs.cbadm.entity.CbadmState;
import com.vs.cbadm.entity.CbadmUser;
import com.vs.cbadm.entityaccess.InitEntityAccessCbadmState;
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
import com.vs.pda.entity.PdaDocumentstate;

import java.util.List;

public class InitEntityAccessPdaDocumentstate
{
	public static void initEntityAccess(
		List<EntityAccess<PdaDocumentstate, ?>> entityAccessList,
		List<Class<? extends Entity>> parentClassList
		)
	{
		// Only ID goes through initFieldLong; DATOF, LAT and LON go through initFieldString like
		// CODE, DESCR, NAME and VERSION.
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_CODE, PdaDocumentstate.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DATOF, PdaDocumentstate.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DESCR, PdaDocumentstate.class
			);
		ControlInitField.initFieldLong(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID, PdaDocumentstate.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_NAME, PdaDocumentstate.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_VERSION, PdaDocumentstate.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LAT, PdaDocumentstate.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LON, PdaDocumentstate.class
			);
		
		// Links run after all the columns and in this order, so any appended entries follow the
		// column entries, action first and user last.
		initCbadmAction(entityAccessList, parentClassList)
			;
		initCbadmState(entityAccessList, parentClassList)
			;
		initCbadmUser(entityAccessList, parentClassList)
			;
	}
	
	private static void initCbadmAction(
		List<EntityAccess<PdaDocumentstate, ?>> entityAccessList,
		List<Class<? extends Entity>> parentClassList
		)
	{
		// The action link is gated on UnknownEntity.class and uses the ACTIONID column with the
		// UnknownEntity app session and initializer.
		if (!ControlCheckAccess.isValid(parentClassList, UnknownEntity.class)) return;
		
		List<Class<? extends Entity>> childClassList = ControlObjects.createListGeneric(parentClassList)
		;
		
		EntityGetChild<PdaDocumentstate, UnknownEntity> egc = new EntityGetChild<PdaDocumentstate, UnknownEntity>() { 
			
			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() { return DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ACTIONID; }
			
			@Override
			public UnknownEntity getValue(PdaDocumentstate t) { return (UnknownEntity) t.getCbadmAction(); }
			
			@Override
			public void setValue(PdaDocumentstate t, UnknownEntity u) { t.setCbadmAction(u); }
			
			@Override
			public VsAppSessionBean<UnknownEntity> createAppSession() {
				return (VsAppSessionBean<UnknownEntity>) ControlUnknownEntityAppSession.getUnknownEntityAppSession();
			}
		};
		final List<EntityAccess<UnknownEntity, ?>> childEntityAccessList = ControlObjects.createListGeneric();
		// PdaDocumentstate goes on the end of childClassList before recursing, so
		// InitEntityAccessUnknownEntity checks its links against a chain ending with this class.
		childClassList.add(PdaDocumentstate.class);
		InitEntityAccessUnknownEntity.initEntityAccess(childEntityAccessList, childClassList);
		
		// One wrapped entry is added per child entry; for example, two entries from
		// InitEntityAccessUnknownEntity produce two new PdaDocumentstate entries.
		for (EntityAccess<UnknownEntity, ? extends Object> entityAccessRef : childEntityAccessList)
		{
			EntityAccess<PdaDocumentstate, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(egc, entityAccessRef);
			ControlCastList.<PdaDocumentstate, Object>toInterfaceList(entityAccessList).add(entityAccessInner);
		}
	}
	
	private static void initCbadmState(
		List<EntityAccess<PdaDocumentstate, ?>> entityAccessList,
		List<Class<? extends Entity>> parentClassList
		)
	{
		// The state link follows the same steps, keyed on CbadmState.class, the STATEID column and
		// the CbadmState app session bean.
		if (!ControlCheckAccess.isValid(parentClassList, CbadmState.class)) return;
		
		List<Class<? extends Entity>> childClassList = ControlObjects.createListGeneric(parentClassList)
		;
		
		EntityGetChild<PdaDocumentstate, CbadmState> egc = new EntityGetChild<PdaDocumentstate, CbadmState>() { 
			
			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() { return DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_STATEID; }
			
			@Override
			public CbadmState getValue(PdaDocumentstate t) { return t.getCbadmState(); }
			
			@Override
			public void setValue(PdaDocumentstate t, CbadmState u) { t.setCbadmState(u); }
			
			@Override
			public VsAppSessionBean<CbadmState> createAppSession() {
				return (VsAppSessionBean<CbadmState>) ControlCbadmStateAppSession.getCbadmStateAppSession();
			}
		};
		final List<EntityAccess<CbadmState, ?>> childEntityAccessList = ControlObjects.createListGeneric();
		childClassList.add(PdaDocumentstate.class);
		// InitEntityAccessCbadmState fills its own fresh list; only after it returns are its
		// entries wrapped and added to the shared output.
		InitEntityAccessCbadmState.initEntityAccess(childEntityAccessList, childClassList);
		
		for (EntityAccess<CbadmState, ? extends Object> entityAccessRef : childEntityAccessList)
		{
			EntityAccess<PdaDocumentstate, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(egc, entityAccessRef);
			ControlCastList.<PdaDocumentstate, Object>toInterfaceList(entityAccessList).add(entityAccessInner);
		}
	}
	
	private static void initCbadmUser(
		List<EntityAccess<PdaDocumentstate, ?>> entityAccessList,
		List<Class<? extends Entity>> parentClassList
		)
	{
		// The user link follows the same steps, keyed on CbadmUser.class and the USERID column.
		if (!ControlCheckAccess.isValid(parentClassList, CbadmUser.class)) return;
		
		List<Class<? extends Entity>> childClassList = ControlObjects.createListGeneric(parentClassList)
		;
		
		EntityGetChild<PdaDocumentstate, CbadmUser> egc = new EntityGetChild<PdaDocumentstate, CbadmUser>() { 
			
			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() { return DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_USERID; }
			
			@Override
			public CbadmUser getValue(PdaDocumentstate t) { return t.getCbadmUser(); }
			
			@Override
			public void setValue(PdaDocumentstate t, CbadmUser u) { t.setCbadmUser(u); }
			
			@Override
			public VsAppSessionBean<CbadmUser> createAppSession() {
				return (VsAppSessionBean<CbadmUser>) ControlCbadmUserAppSession.getCbadmUserAppSession();
			}
		};
		final List<EntityAccess<CbadmUser, ?>> childEntityAccessList = ControlObjects.createListGeneric();
		childClassList.add(PdaDocumentstate.class);
		// The chain passed here ends with PdaDocumentstate; when this class was reached from
		// InitEntityAccessPdaDocumentdocumentstate, that class sits just before it.
		InitEntityAccessCbadmUser.initEntityAccess(childEntityAccessList, childClassList);
		
		// An empty child list leaves entityAccessList unchanged for this link.
		for (EntityAccess<CbadmUser, ? extends Object> entityAccessRef : childEntityAccessList)
		{
			EntityAccess<PdaDocumentstate, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(egc, entityAccessRef);
			ControlCastList.<PdaDocumentstate, Object>toInterfaceList(entityAccessList).add(entityAccessInner);
		}
	}
}
