package com.oblaza.library.consts;

import com.vs.cbadm.entity.CbadmDocumenttype;
import com.vs.framework.interfaces.document.Entity;
import com.vs.specific.ControlEqualsId;

public class ControlEquals {

  /**
   * Identity first, then null, then exact class, so a subclass instance is never equal. Two
   * entities whose ids isIdNull reports as null count as equal.
   */
  public static boolean equalsById(Object object,Entity docTypeDocIdent) {
    if (docTypeDocIdent == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (docTypeDocIdent.getClass() != object.getClass()) {
      return false;
    }
    Entity other = (Entity) object;
    if (isIdNull(docTypeDocIdent)) {
      if (!isIdNull(other)) {
        return false;
      }
    } else if (!(docTypeDocIdent.getId().equals(other.getId()))) {
      return false;
    }
    
    return true;
  }

  /**
   * Same checks as equalsById, but the final comparison uses getCode; the argument must be a
   * CbadmDocumenttype.
   */
  public static boolean equalsByCode(Object object,Entity docTypeDocIdent) {
    if (docTypeDocIdent == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (docTypeDocIdent.getClass() != object.getClass()) {
      return false;
    }
    CbadmDocumenttype other = (CbadmDocumenttype) object;
    if (docTypeDocIdent.getCode() == null) {
      if (other.getCode() != null) {
        return false;
      }
    } else if (!(docTypeDocIdent.getCode().equals(other.getCode()))) {
      return false;
    }
    return true;
  }

  /**
   * Matches equalsById: equal ids give equal hashes. A null id gives 31, and an id hashing to 5
   * gives 31 + 5 = 36.
   */
  public static int hashCode(Entity docTypeDocIdent) {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((isIdNull(docTypeDocIdent)) ? 0 : docTypeDocIdent.getId().hashCode());
    return result;
  }
  
  private static boolean isIdNull(Entity docTypeDocIdent) {
    return ControlEqualsId.isIdNull(docTypeDocIdent.getId());
  }

}
