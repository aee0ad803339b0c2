package com.vs.framework.interfaces.beans;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.enums.database.DatabaseTableEnum;
import com.vs.framework.interfaces.document.Entity;

import java.util.List;

/**
 * Data of one table for the user interface: the list of entities, the current one and the column
 * accessors.
 * 
 * @param <EntityType> entity of the table
 */
public interface VsAppSessionBean<EntityType extends Entity> extends IVsAppSessionBean {

	/**
	 * Table the entities are read from.
	 */
	DatabaseTableEnum getDatabaseTableEnum();

	EntityType createNew();

	void createNewAndSetAsCurrent();

	/**
	 * Fills the accessor list of the bean with the accessors of its entity.
	 */
	void initEntityAccess();

	void initLists(boolean loadEntityList);

	List<DatabaseColumnEnum> getColumnsEnumsSimple();

	EntityType getEntityCurrent();

	List<EntityType> getListEntity();

	void setListEntity(List<EntityType> listEntity);

	int getRowCount();

	int getCurrentIndex();

	int getSelectedIndex();

	void selectEntity(int rowIndex);

	Object getValue(String columnName);

	void setValue(String columnName, String value);

	void setValue(EntityAccessSource source);

	void setValueAtCurrent(Object value, int columnIndex);

}
