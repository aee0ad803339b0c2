package com.vs.framework.interfaces.document;

/**
 * System codebook entity (CBADM tables).
 */
public interface CodebookSystem extends Entity {

}
