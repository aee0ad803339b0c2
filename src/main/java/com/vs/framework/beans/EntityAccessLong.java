package com.vs.framework.beans;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.Entity;

/**
 * Instances of {@link EntityAccess } are bridge among entity (stored in database,) and
 * corresponding data sources in user interface (button, text etc.)
 * 
 * @param <EntityType> Entity accessed
 */
public final class EntityAccessLong<EntityType extends Entity> extends AbstractEntityAccess<EntityType, Long> {

	private DatabaseColumnEnum columnEnum;

	@Override
	public final DatabaseColumnEnum getDatabaseColumnEnum() {
		return columnEnum;
	}

	/**
	 * The column is fixed at construction; getValueReal and setValueReal use it.
	 */
	public EntityAccessLong(final DatabaseColumnEnum columnEnum) {
		this.columnEnum = columnEnum;
	}

	@Override
	public final String getColumnName() {
		return getDatabaseColumnEnum().getColumnName();
	}

	/**
	 * Empty or null text becomes 0, not null, so an id set from blank input is 0.
	 */
	@Override
	public final Long convert(final String source) {
		return convertLong(source);
	}

	@Override
	public final Long getValueReal(final EntityType entity) {
		return entity.getValueLong(columnEnum);
	}

	@Override
	public final void setValueReal(final Long value, final EntityType entity) {
		entity.setValueLong(columnEnum, value);
	}
}
