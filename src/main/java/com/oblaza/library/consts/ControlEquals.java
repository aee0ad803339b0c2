/*
 * Equality and hashing helpers for Entity objects that compare by id or by code after an identity,
 * null and exact-class check; hashCode uses only the id, so it agrees with equalsById.
 */
package com.oblaza.library.consts;

import com.vs.cbadm.entity.CbadmDocumenttype;
import com.vs.framework.interfaces.document.Entity;
import com.vs.specific.ControlEqualsId;

public class ControlEquals {

  public static boolean equalsById(Object object,Entity entity) {
    if (entity == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    // Classes must match exactly, so a subclass instance never equals a superclass instance.
    if (entity.getClass() != object.getClass()) {
      return false;
    }
    Entity other = (Entity) object;
    // Two ids that ControlEqualsId both treats as null count as equal; one null id and one
    // non-null id do not.
    if (isIdNull(entity)) {
      if (!isIdNull(other)) {
        return false;
      }
    } else if (!(entity.getId().equals(other.getId()))) {
      return false;
    }
    
    return true;
  }

  public static boolean equalsByCode(Object object,Entity entity) {
    if (entity == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (entity.getClass() != object.getClass()) {
      return false;
    }
    // The other object is read as a CbadmDocumenttype to get its code.
    CbadmDocumenttype other = (CbadmDocumenttype) object;
    if (entity.getCode() == null) {
      if (other.getCode() != null) {
        return false;
      }
    } else if (!(entity.getCode().equals(other.getCode()))) {
      return false;
    }
    return true;
  }

  public static int hashCode(Entity entity) {
    final int prime = 31;
    int result = 1;
    // With a null id the result is 31*1+0 = 31; with an id whose hashCode is 5 it is 31*1+5 = 36.
    result = prime * result + ((isIdNull(entity)) ? 0 : entity.getId().hashCode());
    return result;
  }
  
  private static boolean isIdNull(Entity entity) {
    return ControlEqualsId.isIdNull(entity.getId());
  }

}
