/*
 * Registers five columns for UnknownEntity, the type that CbadmUser uses for its person and
 * user-type relations. It reuses the CbadmState column constants: code, description, name and
 * version as strings, and id as a long. It does not register the read-only column that
 * InitEntityAccessCbadmState registers, and it has no related entities, so the nesting stops here.
 */
package com.vs.cbadm.entityaccess;

import com.vs.framework.UnknownEntity;
import com.vs.framework.beans.ControlInitField;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.beans.EntityAccess;
import com.vs.framework.interfaces.document.Entity;

import java.util.List;

public class InitEntityAccessUnknownEntity {

  public InitEntityAccessUnknownEntity() {
  }

  /**
   * Returns nothing, and any effect on the lists comes from ControlInitField.
   */
  public static void initEntityAccess(List<EntityAccess<UnknownEntity, ? extends Object>> entityAccessList,
                                      List<Class<? extends Entity>> entityClassList) {
    // fields
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_STATE_CODE,
                                     UnknownEntity.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_STATE_DESCR,
                                     UnknownEntity.class);
    ControlInitField.initFieldLong(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_STATE_ID,
                                   UnknownEntity.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_STATE_NAME,
                                     UnknownEntity.class);
    ControlInitField.initFieldString(entityAccessList, entityClassList, DatabaseColumnEnum.CBADM_CBADM_STATE_VERSION,
                                     UnknownEntity.class);
    // no child entities
  }

}
