/*
 * Builds the field accessors for CbadmUser: first its own columns, then the columns of three
 * related entities reached through the user. For each relation, a private method checks the class
 * list and builds an EntityGetChild that reads and writes the related object on the user. It then
 * collects the related entity's own accessors into a separate list and wraps each one with that
 * getter before adding it. The class list handed to each related initializer has CbadmUser added,
 * so InitEntityAccessCbadmUsersecurity's guard can see it when deciding whether to nest CbadmUser
 * again.
 */
package com.vs.cbadm.entityaccess;

import com.vs.cbadm.appbeans.ControlCbadmUsersecurityAppSession;
import com.vs.cbadm.appbeans.ControlUnknownEntityAppSession;
import com.vs.cbadm.entity.CbadmUser;
import com.vs.cbadm.entity.CbadmUsersecurity;
import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.ControlCastList;
import com.vs.framework.UnknownEntity;
import com.vs.framework.beans.ControlCheckAccess;
import com.vs.framework.beans.ControlCreateInner;
import com.vs.framework.beans.ControlInitField;
import com.vs.framework.beans.EntityGetChild;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.beans.EntityAccess;
import com.vs.framework.interfaces.beans.IEntityAccess;
import com.vs.framework.interfaces.beans.IVsAppSessionBean;
import com.vs.framework.interfaces.document.Entity;

import java.util.List;

public class InitEntityAccessCbadmUser {

  public InitEntityAccessCbadmUser() {
  }

  /**
   * Code, description, id, name, username and version are registered, and id is the only column
   * given to initFieldLong. The relations run after all the direct column calls, so their wrapped
   * accessors are added after whatever those calls put in the list.
   */
  public static void initEntityAccess(List<EntityAccess<CbadmUser, ? extends Object>> entityAccessList,
                                      List<Class<? extends Entity>> entityClassList) {
    // fields
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USER_CODE,
                                     CbadmUser.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USER_DESCR,
                                     CbadmUser.class);
    ControlInitField.initFieldLong(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USER_ID,
                                   CbadmUser.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USER_NAME,
                                     CbadmUser.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USER_USERNAME,
                                     CbadmUser.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USER_VERSION,
                                     CbadmUser.class);
    // child entities
    initCbmainPerson(entityAccessList, entityClassList);
    initCbadmUsersecurity(entityAccessList, entityClassList);
    initCbadmUsertype(entityAccessList, entityClassList);
  }

  /**
   * Nests the person relation, typed as UnknownEntity. Nothing is added when
   * ControlCheckAccess.isValid rejects UnknownEntity for the current class list.
   */
  private static void initCbmainPerson(List<? extends IEntityAccess> entityAccessList, List<Class<? extends Entity>> entityClassList) {
    if (!ControlCheckAccess.isValid(entityClassList, UnknownEntity.class)) { return; }

    List<Class<? extends Entity>> childClassList = ControlObjects.createListGeneric(entityClassList);
    // Links the user to its person. The column is the user's person-id column, getValue casts
    // getCbmainPerson() to UnknownEntity, setValue stores through setCbmainPerson, and the session
    // bean is the UnknownEntity one.
    EntityGetChild<CbadmUser, UnknownEntity> getChild = new EntityGetChild<CbadmUser, UnknownEntity>() {
        @Override
        public DatabaseColumnEnum getDatabaseColumnEnum() {
          return DatabaseColumnEnum.CBADM_CBADM_USER_PERSONID;
        }

        @Override
        public UnknownEntity getValue(CbadmUser cbadmUser){
          return (UnknownEntity) cbadmUser.getCbmainPerson();
        }

        @Override
        public void setValue(CbadmUser cbadmUser, UnknownEntity entity){
          cbadmUser.setCbmainPerson(entity);
        }

        @Override
        public IVsAppSessionBean createAppSession() {
          return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
        }
    };

    // This list receives only the person's accessors, so that they can be wrapped before they join
    // the user's list.
    List<EntityAccess<UnknownEntity, ? extends Object>> childAccessList = ControlObjects.createListGeneric();

    // CbadmUser is added before recursing, so the nested initializer sees the user already on the
    // path.
    childClassList.add(CbadmUser.class);
    InitEntityAccessUnknownEntity.initEntityAccess(childAccessList, childClassList);

    // expose each child field through the parent entity
    for (EntityAccess<UnknownEntity, ? extends Object> childAccess : childAccessList) {
      EntityAccess<CbadmUser, ? extends Object> innerAccess =
                                             ControlCreateInner.createEAInner(getChild, childAccess);
      // entityAccessList is declared with a wildcard, which forbids add, so it goes through
      // ControlCastList.toInterfaceList first.
      ControlCastList.toInterfaceList(entityAccessList).add(innerAccess);
    }
  }

    /**
     * Follows the same steps as initCbmainPerson for the security record, typed as
     * CbadmUsersecurity. The getter uses the user's security-id column and the CbadmUsersecurity
     * session bean, and getValue needs no cast.
     */
    private static void initCbadmUsersecurity(List<? extends IEntityAccess> entityAccessList, List<Class<? extends Entity>> entityClassList) {
      if (!ControlCheckAccess.isValid(entityClassList, CbadmUsersecurity.class)) { return; }

      List<Class<? extends Entity>> childClassList = ControlObjects.createListGeneric(entityClassList);
      EntityGetChild<CbadmUser, CbadmUsersecurity> getChild = new EntityGetChild<CbadmUser, CbadmUsersecurity>() {
          @Override
          public DatabaseColumnEnum getDatabaseColumnEnum() {
            return DatabaseColumnEnum.CBADM_CBADM_USER_USERSECURITYID;
          }

          @Override
          public CbadmUsersecurity getValue(CbadmUser cbadmuser){
            return cbadmuser.getCbadmUsersecurity();
          }

          @Override
          public void setValue(CbadmUser cbadmuser, CbadmUsersecurity entity){
            cbadmuser.setCbadmUsersecurity(entity);
          }

          @Override
          public IVsAppSessionBean createAppSession() {
            return ControlCbadmUsersecurityAppSession.getCbadmUsersecurityAppSession();
          }
      };

      List<EntityAccess<CbadmUsersecurity, ? extends Object>> childAccessList = ControlObjects.createListGeneric();

      // InitEntityAccessCbadmUsersecurity nests CbadmUser again only if its own isValid check
      // passes with this list, which now holds CbadmUser.
      childClassList.add(CbadmUser.class);
      InitEntityAccessCbadmUsersecurity.initEntityAccess(childAccessList, childClassList);

      // expose each child field through the parent entity
      for (EntityAccess<CbadmUsersecurity, ? extends Object> childAccess : childAccessList) {
        EntityAccess<CbadmUser, ? extends Object> innerAccess =
                                               ControlCreateInner.createEAInner(getChild, childAccess);
        ControlCastList.toInterfaceList(entityAccessList).add(innerAccess);
      }
    }

  /**
   * Follows the same steps as initCbmainPerson for the user type: UnknownEntity, the user-type-id
   * column, a cast in getValue and the UnknownEntity session bean.
   */
  private static void initCbadmUsertype(List<? extends IEntityAccess> entityAccessList, List<Class<? extends Entity>> entityClassList) {
    if (!ControlCheckAccess.isValid(entityClassList, UnknownEntity.class)) { return; }

    List<Class<? extends Entity>> childClassList = ControlObjects.createListGeneric(entityClassList);
    EntityGetChild<CbadmUser, UnknownEntity> getChild = new EntityGetChild<CbadmUser, UnknownEntity>() {
        @Override
        public DatabaseColumnEnum getDatabaseColumnEnum() {
          return DatabaseColumnEnum.CBADM_CBADM_USER_USERTYPEID;
        }

        @Override
        public UnknownEntity getValue(CbadmUser cbadmUser){
          return (UnknownEntity) cbadmUser.getCbadmUsertype();
        }

        @Override
        public void setValue(CbadmUser cbadmUser, UnknownEntity entity){
          cbadmUser.setCbadmUsertype(entity);
        }

        @Override
        public IVsAppSessionBean createAppSession() {
          return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
        }
    };

    List<EntityAccess<UnknownEntity, ? extends Object>> childAccessList = ControlObjects.createListGeneric();

    childClassList.add(CbadmUser.class);
    InitEntityAccessUnknownEntity.initEntityAccess(childAccessList, childClassList);

    // expose each child field through the parent entity
    for (EntityAccess<UnknownEntity, ? extends Object> childAccess : childAccessList) {
      EntityAccess<CbadmUser, ? extends Object> innerAccess =
                                             ControlCreateInner.createEAInner(getChild, childAccess);
      // Each child accessor yields exactly one wrapped accessor on the user.
      ControlCastList.toInterfaceList(entityAccessList).add(innerAccess);
    }
  }

}
