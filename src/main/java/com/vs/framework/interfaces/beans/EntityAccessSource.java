package com.vs.framework.interfaces.beans;

/**
 * One row of values, read by column index (e.g. the current row of a database cursor).
 */
public interface EntityAccessSource {

	String getValue(int columnIndex);

}
