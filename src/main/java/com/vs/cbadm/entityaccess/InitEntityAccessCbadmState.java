/*
 * Registers the CbadmState columns with the entity-access framework through one ControlInitField
 * call per column, each given the caller's access list, the caller's class list and
 * CbadmState.class. Code, description, name, read-only flag and version go through the string
 * initializer, and only the id goes through the long initializer. CbadmState has no related
 * entities, so nothing is nested here.
 */
package com.vs.cbadm.entityaccess;

import com.vs.cbadm.entity.CbadmState;
import com.vs.framework.beans.ControlInitField;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.beans.EntityAccess;
import com.vs.framework.interfaces.document.Entity;

import java.util.List;

public class InitEntityAccessCbadmState {

  public InitEntityAccessCbadmState() {
  }

  /**
   * Both lists come from the caller and are passed straight through. The calls run in a fixed
   * order, which is the order in which the columns reach ControlInitField.
   */
  public static void initEntityAccess(List<EntityAccess<CbadmState, ? extends Object>> entityAccessList,
                                      List<Class<? extends Entity>> entityClassList) {
    // fields
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_STATE_CODE,
                                     CbadmState.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_STATE_DESCR,
                                     CbadmState.class);
    ControlInitField.initFieldLong(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_STATE_ID,
                                   CbadmState.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_STATE_NAME,
                                     CbadmState.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_STATE_READONLY,
                                     CbadmState.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_STATE_VERSION,
                                     CbadmState.class);
    // no child entities
  }

}
