/*
 * Builds the field accessors for CbadmUsersecurity: eight direct columns, then the columns of its
 * CbadmUser reached through the record. Only the id column uses the long initializer, while code,
 * date, description, locked flag, name, password and version are all registered as strings. The
 * user relation follows the same pattern as the relations in InitEntityAccessCbadmUser: guard on
 * the class list, build an EntityGetChild, collect the user's accessors into a separate list, then
 * wrap each one and add it. Because InitEntityAccessCbadmUser nests CbadmUsersecurity in turn, the
 * guards on both sides consult the class list that carries the path.
 */
package com.vs.cbadm.entityaccess;

import com.vs.cbadm.appbeans.ControlCbadmUserAppSession;
import com.vs.cbadm.entity.CbadmUser;
import com.vs.cbadm.entity.CbadmUsersecurity;
import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.ControlCastList;
import com.vs.framework.beans.ControlCheckAccess;
import com.vs.framework.beans.ControlCreateInner;
import com.vs.framework.beans.ControlInitField;
import com.vs.framework.beans.EntityGetChild;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.beans.EntityAccess;
import com.vs.framework.interfaces.beans.IVsAppSessionBean;
import com.vs.framework.interfaces.document.Entity;

import java.util.List;

public class InitEntityAccessCbadmUsersecurity {

  public InitEntityAccessCbadmUsersecurity() {
  }

  public static void initEntityAccess(List<EntityAccess<CbadmUsersecurity, ? extends Object>> entityAccessList,
                                      List<Class<? extends Entity>> entityClassList) {
    // fields
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_CODE,
                                     CbadmUsersecurity.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_DATEOF,
                                     CbadmUsersecurity.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_DESCR,
                                     CbadmUsersecurity.class);
    ControlInitField.initFieldLong(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_ID,
                                   CbadmUsersecurity.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_LOCKED,
                                     CbadmUsersecurity.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_NAME,
                                     CbadmUsersecurity.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_PASSWORD,
                                     CbadmUsersecurity.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_VERSION,
                                     CbadmUsersecurity.class);
    // child entities
    initCbadmUser(entityAccessList, entityClassList);
  }

  /**
   * Unlike the CbadmUser helpers, this one takes the exact typed list rather than a wildcard one.
   * It returns without adding anything when isValid rejects CbadmUser.
   */
  private static void initCbadmUser(List<EntityAccess<CbadmUsersecurity, ? extends Object>> entityAccessList,
                                    List<Class<? extends Entity>> entityClassList) {
    if (!ControlCheckAccess.isValid(entityClassList, CbadmUser.class)) { return; }

    List<Class<? extends Entity>> childClassList = ControlObjects.createListGeneric(entityClassList);
    // Links the record to its user through the record's user-id column. getValue and setValue use
    // getCbadmUser and setCbadmUser with no cast, and the session bean is the CbadmUser one.
    EntityGetChild<CbadmUsersecurity, CbadmUser> getChild = new EntityGetChild<CbadmUsersecurity, CbadmUser>() {
        @Override
        public DatabaseColumnEnum getDatabaseColumnEnum() {
          return DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_USERID;
        }

        @Override
        public CbadmUser getValue(CbadmUsersecurity cbadmusersecurity){
          return cbadmusersecurity.getCbadmUser();
        }

        @Override
        public void setValue(CbadmUsersecurity cbadmusersecurity, CbadmUser entity){
          cbadmusersecurity.setCbadmUser(entity);
        }

        @Override
        public IVsAppSessionBean createAppSession() {
          return ControlCbadmUserAppSession.getCbadmUserAppSession();
        }
    };

    List<EntityAccess<CbadmUser, ? extends Object>> childAccessList = ControlObjects.createListGeneric();

    // Adding CbadmUsersecurity here lets the initCbadmUsersecurity guard in
    // InitEntityAccessCbadmUser see this class already on the path.
    childClassList.add(CbadmUsersecurity.class);
    InitEntityAccessCbadmUser.initEntityAccess(childAccessList, childClassList);

    // expose each child field through the parent entity
    for (EntityAccess<CbadmUser, ? extends Object> childAccess : childAccessList) {
      // ControlCreateInner.createEAInner pairs each of the user's accessors with getChild, the
      // getter that reaches the user from a CbadmUsersecurity.
      EntityAccess<CbadmUsersecurity, ? extends Object> innerAccess =
                                             ControlCreateInner.createEAInner(getChild, childAccess);
      ControlCastList.toInterfaceList(entityAccessList).add(innerAccess);
    }
  }

}
