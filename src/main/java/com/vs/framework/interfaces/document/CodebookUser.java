package com.vs.framework.interfaces.document;

/**
 * User codebook entity (CBPDA tables).
 */
public interface CodebookUser extends Entity {

}
