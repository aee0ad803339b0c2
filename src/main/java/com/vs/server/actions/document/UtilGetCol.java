package com.vs.server.actions.document;

/**
 * Gives the value of a numbered column (1 to 20) of the document that a service action is built
 * from.
 */
public interface UtilGetCol {

	String getValue(Integer col);
}
