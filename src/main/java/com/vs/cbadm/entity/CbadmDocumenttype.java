package com.vs.cbadm.entity;

import com.vs.framework.UnknownEntity;

/**
 * Document type (table CBADM_DOCUMENTTYPE); it has the columns of UnknownEntity.
 */
public class CbadmDocumenttype extends UnknownEntity {

	private static final long serialVersionUID = 1L;

}
