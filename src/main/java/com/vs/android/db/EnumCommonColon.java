package com.vs.android.db;

/**
 * Columns that every table has.
 */
public enum EnumCommonColon {
	ID("ID");

	private final String columnName;

	EnumCommonColon(String columnName) {
		this.columnName = columnName;
	}

	public String getName() {
		return columnName;
	}
}
