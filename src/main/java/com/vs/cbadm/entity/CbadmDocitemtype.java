package com.vs.cbadm.entity;

import com.vs.framework.UnknownEntity;

public class CbadmDocitemtype  extends UnknownEntity {
    /**
     * Declares no fields of its own beyond the serialization id.
     */
    private static final long serialVersionUID = 4774501400270167864L;
    
    /** The document type is not stored by this entity; the value is ignored. */
    public void setCbadmDocumenttype(CbadmDocumenttype cbadmDocumenttype) {
    }
}
