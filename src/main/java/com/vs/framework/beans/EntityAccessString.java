/*
 * Reads and writes one string column of an entity, the column being the DatabaseColumnEnum given
 * to the constructor; text conversion passes the input through convertString unchanged.
 */
package com.vs.framework.beans;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.Entity;

public final class EntityAccessString<EntityType extends Entity> extends AbstractEntityAccess<EntityType,String> {
	private DatabaseColumnEnum columnEnum;
	@Override
	public final DatabaseColumnEnum getDatabaseColumnEnum(){
		return columnEnum;
	}
	public EntityAccessString(DatabaseColumnEnum columnEnum) {
		this.columnEnum  = columnEnum;
	}
	@Override
	public final String getColumnName() {
		// Takes the name from the stored column enum, so a null enum passed to the constructor
		// makes this throw NullPointerException.
		return getDatabaseColumnEnum().getColumnName();
	}
	@Override
	public final String convert(String text) {
		return convertString(text);
	}
	@Override
	public final String getValueReal(EntityType entity) {
		return entity.getValueString(columnEnum);
	}
	@Override
	public final void setValueReal(String value, EntityType entity) {
		entity.setValueString(columnEnum, value);
	}
}
