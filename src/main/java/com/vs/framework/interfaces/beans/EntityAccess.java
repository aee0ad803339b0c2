package com.vs.framework.interfaces.beans;

import com.vs.cbadm.entity.CbadmUser;
import com.vs.framework.beans.EntityGetChild;
import com.vs.framework.enums.EnumDisplayType;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.Entity;

/**
 * Access to one column of an entity, as its own type and as text.
 * 
 * @param <EntityType> entity accessed
 * @param <ColumnType> type of the column
 */
public interface EntityAccess<EntityType extends Entity, ColumnType> extends IEntityAccess {

	boolean canConvert(String source);

	ColumnType convert(String source);

	/**
	 * Access to this column from an entity V that reaches EntityType through entityGetChild.
	 */
	<V extends Entity> EntityAccess<V, ColumnType> connect(EntityGetChild<V, EntityType> entityGetChild);

	VsAppSessionBean<EntityType> getAppSessionBean();

	void setAppSessionBean(VsAppSessionBean<EntityType> appSessionBean);

	String getColumnLabel(CbadmUser cbadmUser);

	String getColumnName();

	DatabaseColumnEnum getDatabaseColumnEnum();

	/**
	 * The link column followed by a proxy access; null for a column of the entity itself.
	 */
	DatabaseColumnEnum getJoinDatabaseColumnEnum();

	<EntityTypeParent2 extends Entity> EntityGetChild<EntityType, EntityTypeParent2> getEntityGetChild();

	EnumDisplayType getEnumDisplayType();

	void setEnumDisplayType(EnumDisplayType enumDisplayType);

	String getValue();

	Object getValue(EntityType entity);

	String getValueFromEntity(EntityType entity);

	ColumnType getValueReal(EntityType entity);

	void setValueReal(ColumnType value, EntityType entity);

	boolean isCellEditable(EntityType entity);

	boolean isProxy();

	void setValue(String value, EntityType entity);

	void setValueObject(Object value, EntityType entity);

}
