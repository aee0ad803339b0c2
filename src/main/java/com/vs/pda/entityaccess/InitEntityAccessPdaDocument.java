/*
 * Builds the EntityAccess list for PdaDocument. Twenty-seven own columns are registered through
 * ControlInitField first, then four linked entities are added. Each link checks its child class
 * against entityClasses and describes the link with an EntityGetChild: the column, the getter and
 * setter on PdaDocument, and the child's app session bean. It then runs the child's initializer on
 * a class list that has PdaDocument.class appended and wraps each returned accessor with
 * createEAInner. The PdaConn initializer calls this same entry point for its PdaDocument link and
 * wraps these results one level further.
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
import com.vs.pda.appbeans.ControlPdaDocumentstateAppSession;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentstate;

import java.util.List;

/**
* This class returns specific data access functionality for Entity class {@link com.vs.pda.entity.PdaDocument}.
*/
public class InitEntityAccessPdaDocument
{
	/**
	* The main entry to generate specific data access functionality.
	* All EntityAccess-classes are added to the provided list; this class will not create the list itself.
	*
	* @param entityAccessList This list will be filled with accessors to all contained ChildEntity-classes.
	* @param entityClasses The list of entity classes to consider. Adding the closure in case of ChildEntity-classes.
	*/
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void initEntityAccess(List<EntityAccess<PdaDocument, ? extends Object>> entityAccessList, List<Class<? extends Entity>> entityClasses)
	{
		// CODE is the first of twenty-six String columns. ID is the only column registered with
		// initFieldLong.
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_CODE, PdaDocument.class);
		// COL1 to COL20 are called in text order, so COL10 through COL19 are registered before
		// COL2, and COL20 before COL3. Entry order in entityAccessList follows these lines
		// exactly.
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL1, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL10, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL11, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL12, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL13, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL14, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL15, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL16, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL17, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL18, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL19, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL2, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL20, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL3, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL4, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL5, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL6, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL7, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL8, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL9, PdaDocument.class);
		// DATDOC goes through initFieldString like the COL columns, so its accessor is
		// String-typed.
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_DATDOC, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_DESCR, PdaDocument.class);
		// ID sits between DESCR and NAME in the sequence, and its position decides where its
		// accessor lands among the String ones.
		ControlInitField.initFieldLong(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_NAME, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_OUTNO, PdaDocument.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_DOCUMENT_VERSION, PdaDocument.class);
		// The four links run after all own columns, in this order, each appending behind the
		// previous one. When reached from PdaConn, the whole sequence, columns and links alike, is
		// wrapped by the PdaConn link to PdaDocument.
		initPdaDocumentstate(entityAccessList, entityClasses);
		initCbadmDocumenttype(entityAccessList, entityClasses);
		initCbmainPerson(entityAccessList, entityClasses);
		initCbadmUser(entityAccessList, entityClasses);
	}

	/**
	 * Adds the PdaDocumentstate reached through the DOCSTATEID column. It is the only link here
	 * whose child class is a pda entity; the others use UnknownEntity or CbadmUser.
	 */
	private static void initPdaDocumentstate(List<EntityAccess<PdaDocument, ? extends Object>> entityAccessList,
	List<Class<? extends Entity>> entityClasses)
	{
		final Class<PdaDocumentstate> CHILD_CLASS = PdaDocumentstate.class;
		// Returning here skips this link and everything beneath it, while the other three links
		// still run.
		if (!ControlCheckAccess.isValid(entityClasses, CHILD_CLASS)) return;

		List<Class<? extends Entity>> classes = ControlObjects.createListGeneric(entityClasses);
		final EntityGetChild<PdaDocument, PdaDocumentstate> getChild = new EntityGetChild<PdaDocument, PdaDocumentstate>()
		{
			public DatabaseColumnEnum getDatabaseColumnEnum()
			{
				return DatabaseColumnEnum.PDA_PDA_DOCUMENT_DOCSTATEID;
			}

			public PdaDocumentstate getValue(PdaDocument parent)
			{
				return parent.getPdaDocumentstate();
			}

			public void setValue(PdaDocument parent, PdaDocumentstate value)
			{
				parent.setPdaDocumentstate(value);
			}

			public  VsAppSessionBean<PdaDocumentstate> createAppSession()
			{
				return ControlPdaDocumentstateAppSession.getPdaDocumentstateAppSession();
			}
		};

		List<EntityAccess<PdaDocumentstate, ? extends Object>> childAccessList = ControlObjects.createListGeneric();
		// PdaDocument.class is appended to classes before the child initializer is called. When
		// this method is reached from PdaConn, classes was built from a list that already had
		// PdaConn.class appended, so the state initializer sees both parent classes.
		classes.add(PdaDocument.class);
		InitEntityAccessPdaDocumentstate.initEntityAccess(childAccessList, classes);

		for(EntityAccess<PdaDocumentstate, ? extends Object> childAccess : childAccessList)
		{
			EntityAccess<PdaDocument, ? extends Object> entityAccess = ControlCreateInner.createEAInner(getChild, childAccess);
			ControlCastList.<PdaDocument, Object> toInterfaceList(entityAccessList).add(entityAccess);
		}
	}

	/**
	 * Links the document type through the DTID column. Its child class, UnknownEntity, is the same
	 * one initCbmainPerson checks, so both are enabled or skipped together by the same isValid
	 * call arguments.
	 */
	private static void initCbadmDocumenttype(List<EntityAccess<PdaDocument, ? extends Object>> entityAccessList,
	List<Class<? extends Entity>> entityClasses)
	{
		final Class<UnknownEntity> CHILD_CLASS = UnknownEntity.class;
		if (!ControlCheckAccess.isValid(entityClasses, CHILD_CLASS)) return;

		List<Class<? extends Entity>> classes = ControlObjects.createListGeneric(entityClasses);
		final EntityGetChild<PdaDocument, UnknownEntity> getChild = new EntityGetChild<PdaDocument, UnknownEntity>()
		{
			public DatabaseColumnEnum getDatabaseColumnEnum()
			{
				return DatabaseColumnEnum.PDA_PDA_DOCUMENT_DTID;
			}

			public UnknownEntity getValue(PdaDocument parent)
			{
				return parent.getCbadmDocumenttype();
			}

			public void setValue(PdaDocument parent, UnknownEntity value)
			{
				parent.setCbadmDocumenttype(value);
			}

			public  VsAppSessionBean<UnknownEntity> createAppSession()
			{
				return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
			}
		};

		List<EntityAccess<UnknownEntity, ? extends Object>> childAccessList = ControlObjects.createListGeneric();
		classes.add(PdaDocument.class);
		InitEntityAccessUnknownEntity.initEntityAccess(childAccessList, classes);

		for(EntityAccess<UnknownEntity, ? extends Object> childAccess : childAccessList)
		{
			EntityAccess<PdaDocument, ? extends Object> entityAccess = ControlCreateInner.createEAInner(getChild, childAccess);
			ControlCastList.<PdaDocument, Object> toInterfaceList(entityAccessList).add(entityAccess);
		}
	}

	/**
	 * Adds the person linked through PERSONID, typed as UnknownEntity. Its child accessors come
	 * from InitEntityAccessUnknownEntity, the same initializer used for the document type link.
	 */
	private static void initCbmainPerson(List<EntityAccess<PdaDocument, ? extends Object>> entityAccessList,
	List<Class<? extends Entity>> entityClasses)
	{
		final Class<UnknownEntity> CHILD_CLASS = UnknownEntity.class;
		if (!ControlCheckAccess.isValid(entityClasses, CHILD_CLASS)) return;

		List<Class<? extends Entity>> classes = ControlObjects.createListGeneric(entityClasses);
		final EntityGetChild<PdaDocument, UnknownEntity> getChild = new EntityGetChild<PdaDocument, UnknownEntity>()
		{
			public DatabaseColumnEnum getDatabaseColumnEnum()
			{
				return DatabaseColumnEnum.PDA_PDA_DOCUMENT_PERSONID;
			}

			public UnknownEntity getValue(PdaDocument parent)
			{
				return (UnknownEntity) parent.getCbmainPerson();
			}

			public void setValue(PdaDocument parent, UnknownEntity value)
			{
				parent.setCbmainPerson(value);
			}

			public  VsAppSessionBean<UnknownEntity> createAppSession()
			{
				// Shares the getUnknownEntityAppSession source with the document type link.
				return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
			}
		};

		List<EntityAccess<UnknownEntity, ? extends Object>> childAccessList = ControlObjects.createListGeneric();
		classes.add(PdaDocument.class);
		InitEntityAccessUnknownEntity.initEntityAccess(childAccessList, classes);

		for(EntityAccess<UnknownEntity, ? extends Object> childAccess : childAccessList)
		{
			EntityAccess<PdaDocument, ? extends Object> entityAccess = ControlCreateInner.createEAInner(getChild, childAccess);
			ControlCastList.<PdaDocument, Object> toInterfaceList(entityAccessList).add(entityAccess);
		}
	}

	/**
	 * Adds the CbadmUser linked through USERID. Its accessors come from InitEntityAccessCbadmUser,
	 * and each one is wrapped with the getChild below.
	 */
	private static void initCbadmUser(List<EntityAccess<PdaDocument, ? extends Object>> entityAccessList,
	List<Class<? extends Entity>> entityClasses)
	{
		final Class<CbadmUser> CHILD_CLASS = CbadmUser.class;
		if (!ControlCheckAccess.isValid(entityClasses, CHILD_CLASS)) return;

		List<Class<? extends Entity>> classes = ControlObjects.createListGeneric(entityClasses);
		final EntityGetChild<PdaDocument, CbadmUser> getChild = new EntityGetChild<PdaDocument, CbadmUser>()
		{
			public DatabaseColumnEnum getDatabaseColumnEnum()
			{
				return DatabaseColumnEnum.PDA_PDA_DOCUMENT_USERID;
			}

			public CbadmUser getValue(PdaDocument parent)
			{
				return parent.getCbadmUser();
			}

			public void setValue(PdaDocument parent, CbadmUser value)
			{
				parent.setCbadmUser(value);
			}

			public  VsAppSessionBean<CbadmUser> createAppSession()
			{
				return ControlCbadmUserAppSession.getCbadmUserAppSession();
			}
		};

		List<EntityAccess<CbadmUser, ? extends Object>> childAccessList = ControlObjects.createListGeneric();
		classes.add(PdaDocument.class);
		// This call gets the class list with PdaDocument.class appended, just like the other three
		// links.
		InitEntityAccessCbadmUser.initEntityAccess(childAccessList, classes);

		for(EntityAccess<CbadmUser, ? extends Object> childAccess : childAccessList)
		{
			// Each CbadmUser accessor becomes one PdaDocument-keyed entry; an empty child list
			// leaves entityAccessList unchanged for this link.
			EntityAccess<PdaDocument, ? extends Object> entityAccess = ControlCreateInner.createEAInner(getChild, childAccess);
			ControlCastList.<PdaDocument, Object> toInterfaceList(entityAccessList).add(entityAccess);
		}
	}
}
