package com.vs.framework.beans;

import com.vs.common.util.ControlObjectsVs;
import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.beans.EntityAccess;
import com.vs.framework.interfaces.beans.EntityAccessSource;
import com.vs.framework.interfaces.beans.VsAppSessionBean;
import com.vs.framework.interfaces.document.Entity;

import java.util.List;
import java.util.Map;

/**
 * Instances of {@link VsAppSessionBean} contain data needed to fill a (GUI) table.
 * 
 * <p>
 * It contains a list of entities, each row represents one record in a table, and a
 * list of column definitions.
 * 
 * <p>
 * get and set work indirectly, the column is looked up by its database column name.
 * 
 * @param <EntityType> entity class on which list are built on
 */
public abstract class AbstractVsAppSessionBean<EntityType extends Entity> implements VsAppSessionBean<EntityType> {

	/**
	 * Represent entity accessed in its own internal type, and is only one on which values
	 * are set/changed.
	 */
	private EntityType entityCurrent;

	/**
	 * Not initiated before {@link #initLists(boolean)}, any method using lea shall not be
	 * called before.
	 */
	protected List<EntityAccess<EntityType, ? extends Object>> lea;

	/**
	 * Built from lea after initEntityAccess filled it. setValueAtCurrentForAll and ControlSetValue
	 * index into this list.
	 */
	private List<EntityAccess<EntityType, ? extends Object>> leaAll;

	/**
	 * For data table.
	 */
	private List<EntityType> listEntity;

	/**
	 * Keep original one.
	 */
	private List<EntityType> listEntitySource;

	/**
	 * @return the leaAll
	 */
	public List<EntityAccess<EntityType, ? extends Object>> getLeaAll() {
		return leaAll;
	}

	/**
	 * To construct.
	 */
	public AbstractVsAppSessionBean() {
		// The flag is passed on, but the one-argument constructor ignores it.
		this(ControlConfigurationBean.isLoadData());

	}

	/**
	 * Normal case, constructed instances will used by application.
	 * 
	 * @param loadEntityList not used
	 */
	public AbstractVsAppSessionBean(final boolean loadEntityList) {

	}

	/**
	 * Prepares other properties and actions for a new Entity set.
	 */
	public void changedListEntities() {
		/*
		 * entity, list and selected records changed, set some defaults
		 */
		setFirstAsCurrent();

	}

	/**
	 * To create list to identify callers to restrict columns for specific users.
	 */
	protected List<Class<? extends Entity>> createListCallers() {
		return ControlCheckAccess.createListCallers();
	}

	@Override
	public void createNewAndSetAsCurrent() {
		setEntityCurrent(createNew());
	}

	@Override
	public final List<DatabaseColumnEnum> getColumnsEnumsSimple() {
		// One entry per simple column and one per distinct join column, in first-seen order.
		// ControlSetValue reads its source with the same indexing. Example: A, P1 (join J), P2
		// (join J), B gives A, J, B.
		final List<DatabaseColumnEnum> list = ControlObjects.createListGeneric();
		final Map<DatabaseColumnEnum, DatabaseColumnEnum> map = ControlObjects.createMapGeneric();
		DatabaseColumnEnum columnEnum;
		for (EntityAccess<EntityType, ? extends Object> ea : leaAll) {
			if (ea.isProxy()) {
				columnEnum = ea.getJoinDatabaseColumnEnum();
				if (!map.containsKey(columnEnum)) {
					map.put(columnEnum, columnEnum);
					list.add(columnEnum);
				}
			} else {
				list.add(ea.getDatabaseColumnEnum());
			}
		}
		return list;
	}

	/**
	 * Linear search in lea only; the first match wins. A null columnName throws
	 * NullPointerException.
	 */
	public EntityAccess<EntityType, ? extends Object> getEntityAccess(final String columnName) {
		for (EntityAccess<EntityType, ? extends Object> ea : lea) {
			if (columnName.equals(ea.getColumnName())) {
				return ea;
			}
		}
		return null;

	}

	@Override
	public EntityType getEntityCurrent() {
		return entityCurrent;
	}

	@Override
	public List<EntityType> getListEntity() {
		return listEntity;
	}

	@Override
	public int getRowCount() {
		final List<EntityType> list = getListEntity();
		if (list == null) {
			return 0;
		}
		return list.size();
	}

	/**
	 * Returns a value for field columnName, in current record of entity.
	 * 
	 * <p>
	 * Important part of generic access to the entity on GUI, normally to display values
	 * in a table.
	 * 
	 * @param columnName corresponding to a database column name.
	 * 
	 * @return the corresponding value as object, can then used for display etc.
	 */
	@Override
	public Object getValue(final String columnName) {
		final EntityType entity = getEntityCurrent();
		final EntityAccess<EntityType, ? extends Object> ea = getEntityAccess(columnName);
		// An unknown column gives an empty string, not null.
		if (ea == null) {
			return "";
		}
		return ea.getValue(entity);
	}

	/**
	 * Mostly subsequent to constructor
	 */
	@Override
	public void initLists(final boolean loadEntityList) {

		// Order matters: lea must exist before initEntityAccess fills it, and leaAll is built from
		// the filled list.
		lea = ControlObjectsVs.createListGenericNew(lea);
		initEntityAccess();
		leaAll = ControlObjects.createListGeneric(lea);

		// Binds each access to this bean so its getValue() reads this bean's current entity.
		for (EntityAccess<EntityType, ? extends Object> ea : lea) {
			ea.setAppSessionBean(this);
		}

		// Starts with an empty list, so changedListEntities sets the current entity to null.
		listEntitySource = ControlObjects.createListGeneric();
		setListEntity(listEntitySource);

		changedListEntities();

	}

	@Override
	public void selectEntity(int rowIndex) {
		// A null or empty list is ignored. An out-of-range rowIndex on a non-empty list throws
		// IndexOutOfBoundsException.
		if (listEntity == null) {
			return;
		}
		if (listEntity.isEmpty()) {
			return;
		}
		final EntityType entity = listEntity.get(rowIndex);
		setEntityCurrent(entity);
	}

	@Override
	public int getCurrentIndex() {
		final EntityType entity = getEntityCurrent();
		if (entity == null) {
			return -1;
		}
		return getIndexOf(entity);
	}

	@Override
	public int getSelectedIndex() {
		final EntityType entity = getEntityCurrent();
		return getIndexOf(entity);
	}

	/**
	 * Matches by identity (==), so an equal but distinct entity gives -1. The list must not be
	 * null.
	 */
	private int getIndexOf(final EntityType entity) {
		int i = -1;
		for (EntityType e : listEntity) {
			i++;
			if (e == entity) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Sets the entity that will then changed on value changed.
	 * 
	 * <p>
	 * Method must be call from outside, e.g. when a new record chosen/created/changed by
	 * application logic.
	 * 
	 * @param entity
	 */
	public void setEntityCurrent(final EntityType entity) {
		this.entityCurrent = entity;
	}

	/**
	 * Pick out the first entity as the current.
	 * 
	 * <p>
	 * Used to set default current entity.
	 */
	protected void setFirstAsCurrent() {
		if (listEntity == null) {
			setEntityCurrent(null);
			return;
		}
		if (!(listEntity.size() > 0)) {
			setEntityCurrent(null);
			return;
		}
		final EntityType t = listEntity.get(0);
		setEntityCurrent(t);
	}

	/**
	 * Sets the entity list that will then changed on value changed.
	 * 
	 * <p>
	 * List must correspond to column definitions.
	 * 
	 * @param listEntity List of entities
	 */
	@Override
	public void setListEntity(final List<EntityType> listEntity) {
		this.listEntity = listEntity;
	}

	@Override
	public final void setValue(final EntityAccessSource source) {
		ControlSetValue.setValue(source, this);
	}

	/**
	 * Sets a value for field fieldName, in current record of entity.
	 * 
	 * <p>
	 * Important part of generic access to the entity on GUI, normally to modify values in
	 * the table. Method called with param fieldName.
	 * 
	 * @param fieldName corresponding to a database column name.
	 * @param valueString value as string, converted by the column's EntityAccess
	 */
	@Override
	public void setValue(final String fieldName, final String valueString) {
		final EntityType entity = getEntityCurrent();
		final EntityAccess<EntityType, ? extends Object> ea = getEntityAccess(fieldName);
		if (ea == null) {
			return;
		}
		ea.setValue(valueString, entity);
	}

	@Override
	public void setValueAtCurrent(final Object value, int columnIndex) {
		setValueAtCurrent(value, columnIndex, lea);

	}

	/**
	 * columnIndex counts within the given list, lea or leaAll. The value goes through toString and
	 * the column's convert.
	 */
	private void setValueAtCurrent(final Object value, int columnIndex,
			final List<EntityAccess<EntityType, ? extends Object>> lea) {
		final EntityType entity = getEntityCurrent();
		final EntityAccess<EntityType, ? extends Object> ea = lea.get(columnIndex);
		if (value == null) {
			ea.setValue(null, entity);
		} else {
			ea.setValue(value.toString(), entity);
		}

	}

	public void setValueAtCurrentForAll(final Object value, int columnIndex) {
		setValueAtCurrent(value, columnIndex, leaAll);

	}

}
