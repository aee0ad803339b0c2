/*
 * Builds the EntityAccess list for PdaConn in two stages: seven own columns are registered
 * directly through ControlInitField, then six linked entities are added one path at a time. Each
 * link method checks its child class against entityClasses and builds an EntityGetChild that names
 * the link column, reads and writes the child on a PdaConn and supplies the child's app session
 * bean. It then asks the child's own initializer for that child's accessors and wraps each one
 * with createEAInner, so it can be reached starting from a PdaConn. The class list handed to each
 * child initializer has PdaConn.class appended first.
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
import com.vs.pda.appbeans.ControlPdaDocumentitemAppSession;
import com.vs.pda.entity.PdaConn;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;

import java.util.List;

/**
* This class returns specific data access functionality for Entity class {@link com.vs.pda.entity.PdaConn}.
*/
public class InitEntityAccessPdaConn
{
	/**
	* The main entry to generate specific data access functionality.
	* All EntityAccess-classes are added to the provided list; this class will not create the list itself.
	*
	* @param entityAccessList This list will be filled with accessors to all contained ChildEntity-classes.
	* @param entityClasses The list of entity classes to consider. Adding the closure in case of ChildEntity-classes.
	*/
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void initEntityAccess(List<EntityAccess<PdaConn, ? extends Object>> entityAccessList, List<Class<? extends Entity>> entityClasses)
	{
		// The own columns are registered before any link, so they come first in entityAccessList,
		// ahead of every accessor reached through a child. Each call gets the same entityClasses
		// and the PdaConn class, and they differ only in the column and in the String or Long
		// variant chosen.
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_CONN_CODE, PdaConn.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_CONN_DESCR, PdaConn.class);
		// DGID, DIGID and ID are the three columns registered as Long; CODE, DESCR, NAME and
		// VERSION are Strings. DGID and DIGID are plain values here, separate from the link
		// columns used by the child methods below.
		ControlInitField.initFieldLong(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_CONN_DGID, PdaConn.class);
		ControlInitField.initFieldLong(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_CONN_DIGID, PdaConn.class);
		ControlInitField.initFieldLong(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_CONN_ID, PdaConn.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_CONN_NAME, PdaConn.class);
		ControlInitField.initFieldString(entityAccessList, entityClasses, DatabaseColumnEnum.PDA_PDA_CONN_VERSION, PdaConn.class);
		// The six link methods run in this fixed order, and each appends its wrapped accessors
		// after those of the one before. Reordering these calls changes the order of entries in
		// entityAccessList but not which entries are produced.
		initCbadmConntype(entityAccessList, entityClasses);
		initPdaDocument(entityAccessList, entityClasses);
		initPdaDocumentitem(entityAccessList, entityClasses);
		initCbadmDocitemtype(entityAccessList, entityClasses);
		initCbadmDocumenttype(entityAccessList, entityClasses);
		initCbadmUser(entityAccessList, entityClasses);
	}

	/**
	 * Adds the accessors of the entity linked through the CONNTYPEID column, typed as
	 * UnknownEntity. It is one of three methods here whose child class is UnknownEntity, together
	 * with initCbadmDocitemtype and initCbadmDocumenttype.
	 */
	private static void initCbadmConntype(List<EntityAccess<PdaConn, ? extends Object>> entityAccessList,
	List<Class<? extends Entity>> entityClasses)
	{
		final Class<UnknownEntity> CHILD_CLASS = UnknownEntity.class;
		// If the check fails, the method returns before building anything, so this link
		// contributes no entries at all. The three UnknownEntity methods make this check with
		// identical arguments.
		if (!ControlCheckAccess.isValid(entityClasses, CHILD_CLASS)) return;

		// classes is a separate list object built from entityClasses. It is the one that gets the
		// parent class added and is passed down, while entityClasses is only read in this method.
		List<Class<? extends Entity>> classes = ControlObjects.createListGeneric(entityClasses);
		// The anonymous EntityGetChild ties the link column, the getter and setter on PdaConn and
		// the child's app session bean into one object. createEAInner later combines it with each
		// child accessor.
		final EntityGetChild<PdaConn, UnknownEntity> getChild = new EntityGetChild<PdaConn, UnknownEntity>()
		{
			public DatabaseColumnEnum getDatabaseColumnEnum()
			{
				return DatabaseColumnEnum.PDA_PDA_CONN_CONNTYPEID;
			}

			public UnknownEntity getValue(PdaConn parent)
			{
				return (UnknownEntity) parent.getCbadmConntype();
			}

			public void setValue(PdaConn parent, UnknownEntity value)
			{
				parent.setCbadmConntype(value);
			}

			// All three UnknownEntity links take their session bean from the same
			// ControlUnknownEntityAppSession.getUnknownEntityAppSession call.
			public  VsAppSessionBean<UnknownEntity> createAppSession()
			{
				return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
			}
		};

		// A fresh list is made for each link, so the child initializer's output for this path can
		// be wrapped without mixing it with entries already in entityAccessList.
		List<EntityAccess<UnknownEntity, ? extends Object>> childAccessList = ControlObjects.createListGeneric();
		// The parent class is appended before the child initializer runs, so that initializer and
		// anything it calls receive a class list that includes PdaConn.
		classes.add(PdaConn.class);
		InitEntityAccessUnknownEntity.initEntityAccess(childAccessList, classes);

		for(EntityAccess<UnknownEntity, ? extends Object> childAccess : childAccessList)
		{
			// Each child accessor is paired with getChild, giving an accessor keyed on PdaConn.
			// There is one wrapped entry per child accessor; an empty childAccessList adds
			// nothing.
			EntityAccess<PdaConn, ? extends Object> entityAccess = ControlCreateInner.createEAInner(getChild, childAccess);
			ControlCastList.<PdaConn, Object> toInterfaceList(entityAccessList).add(entityAccess);
		}
	}

	/**
	 * Adds the PdaDocument reached through the DID column. Its initializer is
	 * InitEntityAccessPdaDocument, which registers PdaDocument's own columns and four further
	 * links of its own. Every one of those entries is wrapped here, so this path nests two levels
	 * deep.
	 */
	private static void initPdaDocument(List<EntityAccess<PdaConn, ? extends Object>> entityAccessList,
	List<Class<? extends Entity>> entityClasses)
	{
		final Class<PdaDocument> CHILD_CLASS = PdaDocument.class;
		if (!ControlCheckAccess.isValid(entityClasses, CHILD_CLASS)) return;

		List<Class<? extends Entity>> classes = ControlObjects.createListGeneric(entityClasses);
		final EntityGetChild<PdaConn, PdaDocument> getChild = new EntityGetChild<PdaConn, PdaDocument>()
		{
			public DatabaseColumnEnum getDatabaseColumnEnum()
			{
				return DatabaseColumnEnum.PDA_PDA_CONN_DID;
			}

			public PdaDocument getValue(PdaConn parent)
			{
				return parent.getPdaDocument();
			}

			public void setValue(PdaConn parent, PdaDocument value)
			{
				parent.setPdaDocument(value);
			}

			public  VsAppSessionBean<PdaDocument> createAppSession()
			{
				return ControlPdaDocumentAppSession.getPdaDocumentAppSession();
			}
		};

		List<EntityAccess<PdaDocument, ? extends Object>> childAccessList = ControlObjects.createListGeneric();
		classes.add(PdaConn.class);
		// Inside InitEntityAccessPdaDocument, the list received here has PdaDocument.class added
		// in turn before PdaDocument's children are set up. For example, the PdaDocumentstate path
		// reached from a PdaConn gets PdaDocument.class appended to a list built from one that
		// already had PdaConn.class appended.
		InitEntityAccessPdaDocument.initEntityAccess(childAccessList, classes);

		for(EntityAccess<PdaDocument, ? extends Object> childAccess : childAccessList)
		{
			EntityAccess<PdaConn, ? extends Object> entityAccess = ControlCreateInner.createEAInner(getChild, childAccess);
			ControlCastList.<PdaConn, Object> toInterfaceList(entityAccessList).add(entityAccess);
		}
	}

	/**
	 * Adds the PdaDocumentitem reached through the DIID column, built in the same steps as the
	 * PdaDocument link. Its child accessors come from InitEntityAccessPdaDocumentitem.
	 */
	private static void initPdaDocumentitem(List<EntityAccess<PdaConn, ? extends Object>> entityAccessList,
	List<Class<? extends Entity>> entityClasses)
	{
		final Class<PdaDocumentitem> CHILD_CLASS = PdaDocumentitem.class;
		if (!ControlCheckAccess.isValid(entityClasses, CHILD_CLASS)) return;

		List<Class<? extends Entity>> classes = ControlObjects.createListGeneric(entityClasses);
		final EntityGetChild<PdaConn, PdaDocumentitem> getChild = new EntityGetChild<PdaConn, PdaDocumentitem>()
		{
			public DatabaseColumnEnum getDatabaseColumnEnum()
			{
				return DatabaseColumnEnum.PDA_PDA_CONN_DIID;
			}

			public PdaDocumentitem getValue(PdaConn parent)
			{
				return parent.getPdaDocumentitem();
			}

			public void setValue(PdaConn parent, PdaDocumentitem value)
			{
				parent.setPdaDocumentitem(value);
			}

			public  VsAppSessionBean<PdaDocumentitem> createAppSession()
			{
				return ControlPdaDocumentitemAppSession.getPdaDocumentitemAppSession();
			}
		};

		List<EntityAccess<PdaDocumentitem, ? extends Object>> childAccessList = ControlObjects.createListGeneric();
		classes.add(PdaConn.class);
		InitEntityAccessPdaDocumentitem.initEntityAccess(childAccessList, classes);

		for(EntityAccess<PdaDocumentitem, ? extends Object> childAccess : childAccessList)
		{
			EntityAccess<PdaConn, ? extends Object> entityAccess = ControlCreateInner.createEAInner(getChild, childAccess);
			ControlCastList.<PdaConn, Object> toInterfaceList(entityAccessList).add(entityAccess);
		}
	}

	/**
	 * Same steps as initCbadmConntype. Only the link column (DITGID) and the getter and setter on
	 * PdaConn differ, so it yields a second, separately wrapped set of UnknownEntity accessors.
	 */
	private static void initCbadmDocitemtype(List<EntityAccess<PdaConn, ? extends Object>> entityAccessList,
	List<Class<? extends Entity>> entityClasses)
	{
		final Class<UnknownEntity> CHILD_CLASS = UnknownEntity.class;
		if (!ControlCheckAccess.isValid(entityClasses, CHILD_CLASS)) return;

		List<Class<? extends Entity>> classes = ControlObjects.createListGeneric(entityClasses);
		final EntityGetChild<PdaConn, UnknownEntity> getChild = new EntityGetChild<PdaConn, UnknownEntity>()
		{
			public DatabaseColumnEnum getDatabaseColumnEnum()
			{
				return DatabaseColumnEnum.PDA_PDA_CONN_DITGID;
			}

			public UnknownEntity getValue(PdaConn parent)
			{
				return (UnknownEntity) parent.getCbadmDocitemtype();
			}

			public void setValue(PdaConn parent, UnknownEntity value)
			{
				parent.setCbadmDocitemtype(value);
			}

			public  VsAppSessionBean<UnknownEntity> createAppSession()
			{
				return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
			}
		};

		List<EntityAccess<UnknownEntity, ? extends Object>> childAccessList = ControlObjects.createListGeneric();
		classes.add(PdaConn.class);
		InitEntityAccessUnknownEntity.initEntityAccess(childAccessList, classes);

		for(EntityAccess<UnknownEntity, ? extends Object> childAccess : childAccessList)
		{
			EntityAccess<PdaConn, ? extends Object> entityAccess = ControlCreateInner.createEAInner(getChild, childAccess);
			ControlCastList.<PdaConn, Object> toInterfaceList(entityAccessList).add(entityAccess);
		}
	}

	/**
	 * Third UnknownEntity link, through the DTGID column. InitEntityAccessPdaDocument also has an
	 * initCbadmDocumenttype, but there the link column is DTID and the parent is PdaDocument.
	 */
	private static void initCbadmDocumenttype(List<EntityAccess<PdaConn, ? extends Object>> entityAccessList,
	List<Class<? extends Entity>> entityClasses)
	{
		final Class<UnknownEntity> CHILD_CLASS = UnknownEntity.class;
		if (!ControlCheckAccess.isValid(entityClasses, CHILD_CLASS)) return;

		List<Class<? extends Entity>> classes = ControlObjects.createListGeneric(entityClasses);
		final EntityGetChild<PdaConn, UnknownEntity> getChild = new EntityGetChild<PdaConn, UnknownEntity>()
		{
			public DatabaseColumnEnum getDatabaseColumnEnum()
			{
				return DatabaseColumnEnum.PDA_PDA_CONN_DTGID;
			}

			public UnknownEntity getValue(PdaConn parent)
			{
				return (UnknownEntity) parent.getCbadmDocumenttype();
			}

			public void setValue(PdaConn parent, UnknownEntity value)
			{
				parent.setCbadmDocumenttype(value);
			}

			public  VsAppSessionBean<UnknownEntity> createAppSession()
			{
				return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
			}
		};

		List<EntityAccess<UnknownEntity, ? extends Object>> childAccessList = ControlObjects.createListGeneric();
		classes.add(PdaConn.class);
		InitEntityAccessUnknownEntity.initEntityAccess(childAccessList, classes);

		for(EntityAccess<UnknownEntity, ? extends Object> childAccess : childAccessList)
		{
			EntityAccess<PdaConn, ? extends Object> entityAccess = ControlCreateInner.createEAInner(getChild, childAccess);
			ControlCastList.<PdaConn, Object> toInterfaceList(entityAccessList).add(entityAccess);
		}
	}

	/**
	 * Adds the CbadmUser reached through USERID. PdaDocument links a CbadmUser as well, so with
	 * both paths enabled a user is reachable directly from PdaConn and also through its
	 * PdaDocument.
	 */
	private static void initCbadmUser(List<EntityAccess<PdaConn, ? extends Object>> entityAccessList,
	List<Class<? extends Entity>> entityClasses)
	{
		final Class<CbadmUser> CHILD_CLASS = CbadmUser.class;
		if (!ControlCheckAccess.isValid(entityClasses, CHILD_CLASS)) return;

		List<Class<? extends Entity>> classes = ControlObjects.createListGeneric(entityClasses);
		final EntityGetChild<PdaConn, CbadmUser> getChild = new EntityGetChild<PdaConn, CbadmUser>()
		{
			public DatabaseColumnEnum getDatabaseColumnEnum()
			{
				return DatabaseColumnEnum.PDA_PDA_CONN_USERID;
			}

			public CbadmUser getValue(PdaConn parent)
			{
				return parent.getCbadmUser();
			}

			public void setValue(PdaConn parent, CbadmUser value)
			{
				parent.setCbadmUser(value);
			}

			public  VsAppSessionBean<CbadmUser> createAppSession()
			{
				return ControlCbadmUserAppSession.getCbadmUserAppSession();
			}
		};

		List<EntityAccess<CbadmUser, ? extends Object>> childAccessList = ControlObjects.createListGeneric();
		classes.add(PdaConn.class);
		InitEntityAccessCbadmUser.initEntityAccess(childAccessList, classes);

		for(EntityAccess<CbadmUser, ? extends Object> childAccess : childAccessList)
		{
			EntityAccess<PdaConn, ? extends Object> entityAccess = ControlCreateInner.createEAInner(getChild, childAccess);
			ControlCastList.<PdaConn, Object> toInterfaceList(entityAccessList).add(entityAccess);
		}
	}
}
