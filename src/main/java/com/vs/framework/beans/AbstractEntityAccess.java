/*
 * Bridges one column of an entity and its string form in the user interface. Subclasses supply
 * convert, getValueReal and setValueReal. Reads and writes here run through those hooks: strings
 * go in through convert then setValueReal, and values come out through getValueReal then toString.
 * The no-argument getValue reads the session bean's current entity, so setAppSessionBean must be
 * called first. connect wraps this accessor in a proxy that reaches the column through a child
 * entity.
 */
package com.vs.framework.beans;

import com.vs.cbadm.entity.CbadmUser;
import com.vs.framework.enums.EnumDisplayType;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.beans.EntityAccess;
import com.vs.framework.interfaces.beans.VsAppSessionBean;
import com.vs.framework.interfaces.document.Entity;
import com.oblaza.library.ControlExceptionCheck;
import com.oblaza.library.consts.ConstMethods;

/**
 * Instances of {@link EntityAccess } are bridge among entity (stored in database,) and
 * corresponding data sources in user interface (button, text etc.)
 * 
 * @param <EntityType> Entity accessed
 * @param <ColumnType> Type at column
 */
public abstract class AbstractEntityAccess<EntityType extends Entity, ColumnType>
		implements EntityAccess<EntityType, ColumnType> {

	/**
	 * Stays null until setAppSessionBean is called; getValue() dereferences it without a check.
	 */
	private VsAppSessionBean<EntityType> appSessionBean;

	private EnumDisplayType enumDisplayType;

	/**
	 * A null source counts as convertible. Otherwise convert is tried, and a null result or any
	 * exception gives false; for a Long column "abc" gives false, while "" gives 0L and so gives
	 * true.
	 */
	@Override
	public boolean canConvert(final String source) {
		if (source == null) {
			return true;
		}
		try {
			final ColumnType type = convert(source);
			if (type == null) {
				return false;
			}
		} catch (Exception exception) {
			ControlExceptionCheck.check(exception);
			return false;
		}
		return true;
	}

	@Override
	public <V extends Entity> EntityAccess<V, ColumnType> connect(EntityGetChild<V, EntityType> entityGetChild1) {
		// The result accesses entity type V and reaches this column through entityGetChild1.
		return new EntityAccessProxy<V, EntityType, ColumnType>(this, entityGetChild1);
	}

	/**
	 * Date and timestamp text is kept as a string: empty or null gives null, anything else is
	 * returned as is.
	 */
	public final String convertDate(final String source) {
		if (ConstMethods.isEmptyOrNull(source)) {
			return null;
		}
		return String.valueOf(source);
	}

	/**
	 * The numeric converters map empty or null to zero rather than null, so a cleared field stores
	 * 0; text such as "4x" throws NumberFormatException from the parse call.
	 */
	public final Double convertDouble(final String source) {
		if (ConstMethods.isEmptyOrNull(source)) {
			return 0d;
		}
		return Double.parseDouble(source);
	}

	public final Float convertFloat(final String source) {
		if (ConstMethods.isEmptyOrNull(source)) {
			return 0f;
		}
		return Float.parseFloat(source);
	}

	public final Integer convertInteger(final String source) {
		if (ConstMethods.isEmptyOrNull(source)) {
			return 0;
		}
		return Integer.parseInt(source);
	}

	public final Long convertLong(final String source) {
		if (ConstMethods.isEmptyOrNull(source)) {
			return 0l;
		}
		return Long.parseLong(source);
	}

	public final String convertString(final String source) {
		return source;
	}

	public final String convertTimestamp(final String source) {
		if (ConstMethods.isEmptyOrNull(source)) {
			return null;
		}
		return String.valueOf(source);
	}

	@Override
	public VsAppSessionBean<EntityType> getAppSessionBean() {
		return appSessionBean;
	}

	@Override
	public String getColumnLabel(CbadmUser cbadmUser) {
		if (isProxy()) {
			return null;
		}

		return null;
	}

	@Override
	public <EntityTypeParent2 extends Entity> EntityGetChild<EntityType, EntityTypeParent2> getEntityGetChild() {
		/*
		 * only EntityAccessProxy is proxy EntityAccess
		 */
		return null;
	}

	/**
	 * @return the enumDisplayType
	 */
	@Override
	public final EnumDisplayType getEnumDisplayType() {
		return enumDisplayType;
	}

	@Override
	public DatabaseColumnEnum getJoinDatabaseColumnEnum() {
		/*
		 * only if EntityAccess is proxy
		 */
		return null;
	}

	@Override
	public String getValue() {
		// Unlike getValue(EntityType), there is no null check here, so the current entity must be
		// set before this is called.
		final EntityType entity = appSessionBean.getEntityCurrent();
		final Object object = getValueReal(entity);
		if (object == null) {
			return null;
		}
		return object.toString();
	}

	@Override
	public final Object getValue(final EntityType entity) {
		if (entity != null) {
			return getValueReal(entity);
		}
		/*
		 * if no current record selected
		 */
		return null;
	}

	@Override
	public String getValueFromEntity(final EntityType entity) {
		final ColumnType object = getValueReal(entity);
		if (object == null) {
			return null;
		}
		return object.toString();
	}

	@Override
	public boolean isCellEditable(final EntityType entity) {
		return true;
	}

	@Override
	public boolean isProxy() {
		/*
		 * only EntityAccessProxy is proxy
		 */
		return false;
	}

	@Override
	public void setAppSessionBean(VsAppSessionBean<EntityType> appSessionBean) {
		this.appSessionBean = appSessionBean;
	}

	/**
	 * @param enumDisplayType the enumDisplayType to set
	 */
	@Override
	public final void setEnumDisplayType(EnumDisplayType enumDisplayType) {
		this.enumDisplayType = enumDisplayType;
	}

	/**
	 * @param value String representation of value
	 * @param entity
	 */
	@Override
	public final void setValue(final String value, final EntityType entity) {
		// Conversion happens before the write, so a conversion exception leaves the entity
		// unchanged.
		final ColumnType valueToSet = convert(value);
		setValueReal(valueToSet, entity);
	}


	@Override
	public final void setValueObject(Object value, EntityType entity) {
		// The cast is not checked at runtime, so value must already have the column's type.
		@SuppressWarnings("unchecked")
		final ColumnType columnType = (ColumnType) value;
		setValueReal(columnType, entity);
	}

}
