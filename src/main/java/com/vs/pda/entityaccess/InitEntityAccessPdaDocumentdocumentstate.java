/*
 * Builds the EntityAccess entries for PdaDocumentdocumentstate in the caller's entityAccessList.
 * initEntityAccess first hands each of its five own columns to ControlInitField, then follows the
 * links to PdaDocument and PdaDocumentstate. Each link helper asks ControlCheckAccess whether the
 * related class may be entered for the current parentClassList. If it may, the helper runs that
 * class's initializer into a fresh list, passing a class chain that ends with
 * PdaDocumentdocumentstate. It then wraps each returned entry with the link accessor so the entry
 * reaches the related object through this entity.
 */
package com.vs.pda.entityaccess;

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
import com.vs.pda.appbeans.ControlPdaDocumentAppSession;
import com.vs.pda.appbeans.ControlPdaDocumentstateAppSession;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentdocumentstate;
import com.vs.pda.entity.PdaDocumentstate;

import java.util.List;

public class InitEntityAccessPdaDocumentdocumentstate
{
	public static void initEntityAccess(
		List<EntityAccess<PdaDocumentdocumentstate, ?>> entityAccessList,
		List<Class<? extends Entity>> parentClassList
		)
	{
		// Own columns come first, each paired with PdaDocumentdocumentstate.class; only ID goes
		// through initFieldLong, and CODE, DESCR, NAME and VERSION go through initFieldString.
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_CODE, PdaDocumentdocumentstate.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DESCR, PdaDocumentdocumentstate.class
			);
		ControlInitField.initFieldLong(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_ID, PdaDocumentdocumentstate.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_NAME, PdaDocumentdocumentstate.class
			);
		ControlInitField.initFieldString(
			entityAccessList, parentClassList, DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_VERSION, PdaDocumentdocumentstate.class
			);
		
		// Links run after the columns and in this order, so anything they append follows the
		// column entries, with PdaDocument entries ahead of PdaDocumentstate entries.
		initPdaDocument(entityAccessList, parentClassList)
			;
		initPdaDocumentstate(entityAccessList, parentClassList)
			;
	}
	
	private static void initPdaDocument(
		List<EntityAccess<PdaDocumentdocumentstate, ?>> entityAccessList,
		List<Class<? extends Entity>> parentClassList
		)
	{
		// When the check fails the method returns before building any list or accessor, so this
		// link contributes nothing.
		if (!ControlCheckAccess.isValid(parentClassList, PdaDocument.class)) return;
		
		List<Class<? extends Entity>> childClassList = ControlObjects.createListGeneric(parentClassList)
		;
		
		// egc bundles what createEAInner gets for this link: the DID column, reading and writing
		// the PdaDocument held by a PdaDocumentdocumentstate, and the PdaDocument app session
		// bean.
		EntityGetChild<PdaDocumentdocumentstate, PdaDocument> egc = new EntityGetChild<PdaDocumentdocumentstate, PdaDocument>() { 
			
			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() { return DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DID; }
			
			@Override
			public PdaDocument getValue(PdaDocumentdocumentstate t) { return t.getPdaDocument(); }
			
			@Override
			public void setValue(PdaDocumentdocumentstate t, PdaDocument u) { t.setPdaDocument(u); }
			
			@Override
			public VsAppSessionBean<PdaDocument> createAppSession() {
				return (VsAppSessionBean<PdaDocument>) ControlPdaDocumentAppSession.getPdaDocumentAppSession();
			}
		};
		final List<EntityAccess<PdaDocument, ?>> childEntityAccessList = ControlObjects.createListGeneric();
		// PdaDocumentdocumentstate is appended to the chain before recursing, so the PdaDocument
		// initializer checks its own links against a chain that ends with this class.
		childClassList.add(PdaDocumentdocumentstate.class);
		InitEntityAccessPdaDocument.initEntityAccess(childEntityAccessList, childClassList);
		
		// One wrapped entry is added per entry the PdaDocument initializer produced; for example,
		// three returned entries give three new ones here, and an empty list adds none.
		for (EntityAccess<PdaDocument, ? extends Object> entityAccessRef : childEntityAccessList)
		{
			EntityAccess<PdaDocumentdocumentstate, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(egc, entityAccessRef);
			ControlCastList.<PdaDocumentdocumentstate, Object>toInterfaceList(entityAccessList).add(entityAccessInner);
		}
	}
	
	private static void initPdaDocumentstate(
		List<EntityAccess<PdaDocumentdocumentstate, ?>> entityAccessList,
		List<Class<? extends Entity>> parentClassList
		)
	{
		// Same steps as initPdaDocument, but for PdaDocumentstate through the DSID column;
		// InitEntityAccessPdaDocumentstate then checks its own links against a chain ending with
		// PdaDocumentdocumentstate.
		if (!ControlCheckAccess.isValid(parentClassList, PdaDocumentstate.class)) return;
		
		List<Class<? extends Entity>> childClassList = ControlObjects.createListGeneric(parentClassList)
		;
		
		EntityGetChild<PdaDocumentdocumentstate, PdaDocumentstate> egc = new EntityGetChild<PdaDocumentdocumentstate, PdaDocumentstate>() { 
			
			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() { return DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DSID; }
			
			@Override
			public PdaDocumentstate getValue(PdaDocumentdocumentstate t) { return t.getPdaDocumentstate(); }
			
			@Override
			public void setValue(PdaDocumentdocumentstate t, PdaDocumentstate u) { t.setPdaDocumentstate(u); }
			
			@Override
			public VsAppSessionBean<PdaDocumentstate> createAppSession() {
				return (VsAppSessionBean<PdaDocumentstate>) ControlPdaDocumentstateAppSession.getPdaDocumentstateAppSession();
			}
		};
		final List<EntityAccess<PdaDocumentstate, ?>> childEntityAccessList = ControlObjects.createListGeneric();
		childClassList.add(PdaDocumentdocumentstate.class);
		InitEntityAccessPdaDocumentstate.initEntityAccess(childEntityAccessList, childClassList);
		
		for (EntityAccess<PdaDocumentstate, ? extends Object> entityAccessRef : childEntityAccessList)
		{
			EntityAccess<PdaDocumentdocumentstate, ? extends Object> entityAccessInner = ControlCreateInner.createEAInner(egc, entityAccessRef);
			ControlCastList.<PdaDocumentdocumentstate, Object>toInterfaceList(entityAccessList).add(entityAccessInner);
		}
	}
}
