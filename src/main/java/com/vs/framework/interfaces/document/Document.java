package com.vs.framework.interfaces.document;

/**
 * Document header entity (PDA_DOCUMENT, CBPDA_DOCUMENTTEMPLATE).
 */
public interface Document extends Entity {

}
