package com.vs.framework.beans;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.Entity;

/**
 * Instances of {@link EntityAccess } are bridge among entity (stored in database,) and
 * corresponding data sources in user interface (button, text etc.)
 * 
 * @param <EntityType> Entity accessed
 */
public abstract class AbstractEntityAccessTimestamp<EntityType extends Entity>
		extends AbstractEntityAccess<EntityType, String> {

	/**
	 * Set once in the constructor; the column name and the accessors depend on it.
	 */
	private DatabaseColumnEnum columnEnum;

	@Override
	public final DatabaseColumnEnum getDatabaseColumnEnum() {
		return columnEnum;
	}

	public AbstractEntityAccessTimestamp(final DatabaseColumnEnum columnEnum) {
		this.columnEnum = columnEnum;
	}

	@Override
	public final String getColumnName() {
		return getDatabaseColumnEnum().getColumnName();
	}

	/**
	 * The timestamp is kept as text; empty or null becomes null.
	 */
	@Override
	public final String convert(final String source) {
		return convertTimestamp(source);
	}

}
