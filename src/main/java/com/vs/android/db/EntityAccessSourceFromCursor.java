/*
 * Adapts an Android Cursor to EntityAccessSource, reading each column by index as a string from
 * the cursor's current row.
 */
package com.vs.android.db;

import android.database.Cursor;

import com.vs.framework.interfaces.beans.EntityAccessSource;

final class EntityAccessSourceFromCursor implements EntityAccessSource {
	private final Cursor cursor;
	
	EntityAccessSourceFromCursor(final Cursor cursor) {
		this.cursor = cursor;
	}
	
	@Override
	public String getValue(int i) {
		return cursor.getString(i);
	}

}
