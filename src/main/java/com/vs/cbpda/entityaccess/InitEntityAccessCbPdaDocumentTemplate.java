/*
 * Fills a list of EntityAccess objects that describe how the columns of a CbPdaDocumentTemplate,
 * and those of its linked entities, are read and written. The public entry first registers the
 * template's own scalar columns through ControlInitField, then calls four helpers in a fixed
 * order, one for each link: document state, document type, person and user. Each helper follows
 * one pattern. It checks the target class against entityClasses, runs the target's own initializer
 * to collect that entity's accesses, wraps each of them in an EntityGetChild adapter that steps
 * from the template to the linked object, and appends the result to the caller's list. The only
 * state is the caller's list, which every step appends to.
 */
package com.vs.cbpda.entityaccess;

import static com.vs.framework.enums.database.DatabaseColumnEnum.*;

import com.vs.cbadm.appbeans.ControlCbadmUserAppSession;
import com.vs.cbadm.appbeans.ControlUnknownEntityAppSession;
import com.vs.cbadm.entity.CbadmUser;
import com.vs.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.vs.cbadm.entityaccess.InitEntityAccessUnknownEntity;
import com.vs.cbpda.entity.CbPdaDocumentTemplate;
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
import com.vs.pda.entity.PdaDocumentstate;
import com.vs.pda.entityaccess.InitEntityAccessPdaDocumentstate;

import java.util.List;

public class InitEntityAccessCbPdaDocumentTemplate
{

   /**
    * Appends to entityAccessForTableList and returns nothing. Scalar columns come first and
    * linked-entity accesses after, in the order of the four helper calls. entityClasses is passed
    * unchanged to each field registration and each helper.
    */
   public static void initEntityAccess(
         List<EntityAccess<CbPdaDocumentTemplate, ?>> entityAccessForTableList, List<Class<? extends Entity>> entityClasses)
   {
      // The twenty COL columns appear in text order (COL1, COL10 to COL19, COL2, COL20, COL3 to
      // COL9), so the registration order follows that sequence and not numeric order. DATDOC and
      // OUTNO are registered as strings, like the rest.
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_CODE, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL1, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL10, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL11, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL12, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL13, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL14, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL15, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL16, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL17, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL18, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL19, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL2, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL20, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL3, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL4, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL5, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL6, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL7, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL8, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_COL9, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_DATDOC, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_DESCR, CbPdaDocumentTemplate.class);
      // ID is the only column registered as Long. Every other scalar column here goes through
      // initFieldString.
      ControlInitField.initFieldLong(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_ID, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_NAME, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_OUTNO, CbPdaDocumentTemplate.class);
      ControlInitField.initFieldString(entityAccessForTableList, entityClasses, CBPDA_CBPDA_DOCUMENTTEMPLATE_VERSION, CbPdaDocumentTemplate.class);
      // Each helper may return early and add nothing, so the final list length depends on which
      // link classes pass ControlCheckAccess.isValid for the given entityClasses.
      initPdaDocumentstate(entityAccessForTableList, entityClasses);
      initCbadmDocumenttype(entityAccessForTableList, entityClasses);
      initCbmainPerson(entityAccessForTableList, entityClasses);
      initCbadmUser(entityAccessForTableList, entityClasses);
   }

   
   /**
    * Adds one access per PdaDocumentstate access, reached through the DOCSTATEID column. If
    * isValid rejects PdaDocumentstate for entityClasses, nothing is added.
    */
   private static void initPdaDocumentstate(
         List<EntityAccess<CbPdaDocumentTemplate, ?>> entityAccessForTableList, List<Class<? extends Entity>> entityClasses)
   {
      if (!ControlCheckAccess.isValid(entityClasses, PdaDocumentstate.class))
         return;
      // newList, built from entityClasses, is the list that gets CbPdaDocumentTemplate appended
      // below. That append marks the template as the class through which the child is reached,
      // when the list is handed to the child's initializer.
      List<Class<? extends Entity>> newList = ControlObjects.createListGeneric(entityClasses);

      // The adapter ties the link together: the column enum names the foreign-key column, getValue
      // and setValue move between the template and its PdaDocumentstate, and createAppSession
      // supplies the child's session bean.
      EntityGetChild<CbPdaDocumentTemplate, PdaDocumentstate> getChild = new EntityGetChild<CbPdaDocumentTemplate, PdaDocumentstate>()
      {

         @Override
         public DatabaseColumnEnum getDatabaseColumnEnum()
         {
            return DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATE_DOCSTATEID;
         }

         @Override
         public PdaDocumentstate getValue(CbPdaDocumentTemplate withField)
         {
            return withField.getPdaDocumentstate();
         }


         @Override
         public void setValue(CbPdaDocumentTemplate withField, PdaDocumentstate child)
         {
            withField.setPdaDocumentstate(child);
         }

         @Override
         public VsAppSessionBean<PdaDocumentstate> createAppSession()
         {
            return ControlPdaDocumentstateAppSession.getPdaDocumentstateAppSession();
         }

      };
      List<EntityAccess<PdaDocumentstate, ?>> childEntityAccess = ControlObjects.createListGeneric();
      newList.add(CbPdaDocumentTemplate.class);
      // The child initializer fills childEntityAccess with PdaDocumentstate accesses, and may
      // itself recurse into further links using newList.
      InitEntityAccessPdaDocumentstate.initEntityAccess(childEntityAccess, newList);
      // One wrapped access is added per child access. For example, if the child initializer
      // produced 3 accesses, this loop appends 3 template-level accesses.
      for (EntityAccess<PdaDocumentstate, ?> item : childEntityAccess)
      {
         EntityAccess<CbPdaDocumentTemplate, ?> ea = ControlCreateInner.createEAInner(getChild, item);
         // The interface-typed view is what lets ea be added. It is taken again on every pass but
         // always refers to entityAccessForTableList.
         List<EntityAccess<CbPdaDocumentTemplate, ? extends Object>> eacheckList = ControlCastList.toInterfaceList(entityAccessForTableList);
         eacheckList.add(ea);
      }
   }    
   

   /**
    * Same pattern for the document type link on the DTID column, with UnknownEntity as the child
    * type and InitEntityAccessUnknownEntity as its initializer.
    */
   private static void initCbadmDocumenttype(
         List<EntityAccess<CbPdaDocumentTemplate, ?>> entityAccessForTableList, List<Class<? extends Entity>> entityClasses)
   {
      // This check and the one in initCbmainPerson both test UnknownEntity, so for a given
      // entityClasses the document type and person links are either both expanded or both skipped.
      if (!ControlCheckAccess.isValid(entityClasses, UnknownEntity.class))
         return;
      List<Class<? extends Entity>> entityClassList = ControlObjects.createListGeneric(entityClasses);

      EntityGetChild<CbPdaDocumentTemplate, UnknownEntity> getChild = new EntityGetChild<CbPdaDocumentTemplate, UnknownEntity>()
      {

         @Override
         public DatabaseColumnEnum getDatabaseColumnEnum()
         {
            return DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATE_DTID;
         }

         @Override
         public UnknownEntity getValue(CbPdaDocumentTemplate withField)
         {
            return withField.getCbadmDocumenttype();
         }


         @Override
         public void setValue(CbPdaDocumentTemplate withField, UnknownEntity child)
         {
            withField.setCbadmDocumenttype(child);
         }

         @Override
         public VsAppSessionBean<UnknownEntity> createAppSession()
         {
            return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
         }

      };
      List<EntityAccess<UnknownEntity, ?>> childEntityAccess = ControlObjects.createListGeneric();
      entityClassList.add(CbPdaDocumentTemplate.class);
      InitEntityAccessUnknownEntity.initEntityAccess(childEntityAccess, entityClassList);
      for (EntityAccess<UnknownEntity, ?> item : childEntityAccess)
      {
         EntityAccess<CbPdaDocumentTemplate, ?> ea = ControlCreateInner.createEAInner(getChild, item);
         List<EntityAccess<CbPdaDocumentTemplate, ? extends Object>> eacheckList = ControlCastList.toInterfaceList(entityAccessForTableList);
         eacheckList.add(ea);
      }
   }    
   
   /**
    * Same pattern for the person link on the PERSONID column, again typed as UnknownEntity.
    */
   private static void initCbmainPerson(
         List<EntityAccess<CbPdaDocumentTemplate, ?>> entityAccessForTableList, List<Class<? extends Entity>> entityClasses)
   {
      if (!ControlCheckAccess.isValid(entityClasses, UnknownEntity.class))
         return;
      List<Class<? extends Entity>> entityClassList = ControlObjects.createListGeneric(entityClasses);

      EntityGetChild<CbPdaDocumentTemplate, UnknownEntity> getChild = new EntityGetChild<CbPdaDocumentTemplate, UnknownEntity>()
      {

         @Override
         public DatabaseColumnEnum getDatabaseColumnEnum()
         {
            return DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATE_PERSONID;
         }

         @Override
         public UnknownEntity getValue(CbPdaDocumentTemplate withField)
         {
            // The result of getCbmainPerson is cast to UnknownEntity. If a non-null value of
            // another type is returned, the cast throws ClassCastException when this accessor is
            // used.
            return (UnknownEntity)withField.getCbmainPerson();
         }

         @Override
         public void setValue(CbPdaDocumentTemplate withField, UnknownEntity child)
         {
            withField.setCbmainPerson(child);
         }

         @Override
         public VsAppSessionBean<UnknownEntity> createAppSession()
         {
            return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
         }

      };
      // A separate child list and a separate class list are built here, so the person accesses do
      // not mix with those collected for the document type.
      List<EntityAccess<UnknownEntity, ?>> childEntityAccess = ControlObjects.createListGeneric();
      entityClassList.add(CbPdaDocumentTemplate.class);
      InitEntityAccessUnknownEntity.initEntityAccess(childEntityAccess, entityClassList);
      for (EntityAccess<UnknownEntity, ?> item : childEntityAccess)
      {
         EntityAccess<CbPdaDocumentTemplate, ?> ea = ControlCreateInner.createEAInner(getChild, item);
         List<EntityAccess<CbPdaDocumentTemplate, ? extends Object>> eacheckList = ControlCastList.toInterfaceList(entityAccessForTableList);
         eacheckList.add(ea);
      }
   }    


   /**
    * Same pattern for the user link on the USERID column, using the CbadmUser initializer and the
    * CbadmUser session bean.
    */
   private static void initCbadmUser(List<EntityAccess<CbPdaDocumentTemplate, ?>> entityAccessForTableList, List<Class<? extends Entity>> entityClasses)
   {
      if (!ControlCheckAccess.isValid(entityClasses, CbadmUser.class))
         return;
      List<Class<? extends Entity>> newList = ControlObjects.createListGeneric(entityClasses);

      EntityGetChild<CbPdaDocumentTemplate, CbadmUser> getChild = new EntityGetChild<CbPdaDocumentTemplate, CbadmUser>()
      {

         @Override
         public DatabaseColumnEnum getDatabaseColumnEnum()
         {
            return DatabaseColumnEnum.CBPDA_CBPDA_DOCUMENTTEMPLATE_USERID;
         }

         @Override
         public CbadmUser getValue(CbPdaDocumentTemplate withField)
         {
            return withField.getCbadmUser();
         }


         @Override
         public void setValue(CbPdaDocumentTemplate withField, CbadmUser child)
         {
            withField.setCbadmUser(child);
         }

         @Override
         public VsAppSessionBean<CbadmUser> createAppSession()
         {
            return ControlCbadmUserAppSession.getCbadmUserAppSession();
         }

      };
      List<EntityAccess<CbadmUser, ?>> childEntityAccess = ControlObjects.createListGeneric();
      newList.add(CbPdaDocumentTemplate.class);
      InitEntityAccessCbadmUser.initEntityAccess(childEntityAccess, newList);
      // Each CbadmUser access, once wrapped, reads and writes through getCbadmUser and
      // setCbadmUser on the template. These are appended after every access added by the three
      // earlier helpers.
      for (EntityAccess<CbadmUser, ?> item : childEntityAccess)
      {
         EntityAccess<CbPdaDocumentTemplate, ?> ea = ControlCreateInner.createEAInner(getChild, item);
         List<EntityAccess<CbPdaDocumentTemplate, ? extends Object>> eacheckList = ControlCastList.toInterfaceList(entityAccessForTableList);
         eacheckList.add(ea);
      }
   }    
   
}
