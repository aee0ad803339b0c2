/*
 * Projects a column of a linked entity onto the current entity. getValueReal first resolves the
 * linked entity through entityGetChild, then hands it to the wrapped EntityAccess, which may
 * itself be a proxy, so chains of any depth resolve one link per level. Column name and column
 * enum come from the wrapped access, while the join column comes from the getter. Text conversion
 * also goes to the wrapped access. getValue() with no argument reads the session's current entity,
 * so setAppSessionBean must be called before it.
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

/** управление проецированием атрибута enum в сущность связаную с текушей текушей сущности
 */
public final class EntityAccessProxy<EntityType extends Entity,EntityTypeParent extends Entity,ColumnType> implements EntityAccess<EntityType,ColumnType> {
	/**
	 * Set only through setAppSessionBean and null until then; getValue() dereferences it without a
	 * check.
	 */
	private VsAppSessionBean<EntityType> appSessionBean;
	/**
	 * Reads, converts and checks editability on the linked entity; getValueReal, isCellEditable,
	 * convert and both column getters delegate here.
	 */
	private final EntityAccess<EntityTypeParent,ColumnType> entityAccess;
	/**
	 * Turns an EntityType into the linked EntityTypeParent that the wrapped access works on.
	 */
	private final EntityGetChild<EntityType,EntityTypeParent> entityGetChild;
	private EnumDisplayType enumDisplayType;
	public EntityGetChild<EntityType,EntityTypeParent> getEntityGetChild(){
		return entityGetChild;
	}
	/**
	 * Package-private; connect builds new proxies from outside the constructor's callers.
	 */
	EntityAccessProxy(EntityAccess<EntityTypeParent,ColumnType> entityAccess,EntityGetChild<EntityType,EntityTypeParent> entityGetChild) {
		this.entityAccess = entityAccess;
		this.entityGetChild = entityGetChild;
	}
	/**
	 * Null text counts as convertible; otherwise the result is true only when the wrapped convert
	 * returns non-null without throwing, and if ControlExceptionCheck.check returns normally the
	 * result is false.
	 */
	public boolean canConvert(String text) {
		if(text==null){
			return true;
		}
		try{
			return convert(text)!=null;
		}catch (Exception e) {
			ControlExceptionCheck.check(e);
		}
		return false;
	}
	/**
	 * Adds one more link in front of this proxy: for a getter from V to EntityType, the new proxy
	 * resolves V to EntityType, then this proxy resolves that to EntityTypeParent and reads the
	 * column.
	 */
	public <V extends Entity> EntityAccess<V,ColumnType> connect(EntityGetChild<V, EntityType> entityGetChild) {
		return new EntityAccessProxy<V, EntityType,ColumnType>(this,entityGetChild);
	}
	public ColumnType convert(String text) {
		return entityAccess.convert(text);
	}
	/**
	 * Empty or null text gives null; any other text comes back unchanged.
	 */
	public final String convertDate(String text) {
		if(ConstMethods.isEmptyOrNull(text)){
			return null;
		}
		return String.valueOf(text);
	}
	/**
	 * Empty or null text gives 0.0 rather than null; "1.5" gives 1.5 and non-numeric text throws
	 * NumberFormatException.
	 */
	public final Double convertDouble(String text) {
		if(ConstMethods.isEmptyOrNull(text)){
			return 0.0;
		}
		return Double.parseDouble(text);
	}
	public final Float convertFloat(String text) {
		if(ConstMethods.isEmptyOrNull(text)){
			return 0.0f;
		}
		return Float.parseFloat(text);
	}
	/**
	 * Empty or null text gives 0; "12" gives 12, while "1.5" or a value beyond int range throws
	 * NumberFormatException.
	 */
	public final Integer convertInteger(String text) {
		if(ConstMethods.isEmptyOrNull(text)){
			return 0;
		}
		return Integer.parseInt(text);
	}
	public final Long convertLong(String text) {
		if(ConstMethods.isEmptyOrNull(text)){
			return 0l;
		}
		return Long.parseLong(text);
	}
	public final String convertString(String text) {
		return text;
	}
	public final String convertTimestamp(String text) {
		if(ConstMethods.isEmptyOrNull(text)){
			return null;
		}
		return String.valueOf(text);
	}
	@Override
	public VsAppSessionBean<EntityType> getAppSessionBean() {
		return appSessionBean;
	}
	/**
	 * Both branches return null, so no label is produced for any user.
	 */
	public String getColumnLabel(CbadmUser user) {
		if(isProxy()){
			return null;
		}
		return null;
	}
	@Override
	public String getColumnName() {
		return entityAccess.getColumnName();
	}
	@Override
	public DatabaseColumnEnum getDatabaseColumnEnum() {
		return entityAccess.getDatabaseColumnEnum();
	}
	@Override
	public final EnumDisplayType getEnumDisplayType() {
		return enumDisplayType;
	}
	@Override
	public DatabaseColumnEnum getJoinDatabaseColumnEnum() {
		return entityGetChild.getDatabaseColumnEnum();
	}
	@Override
	public String getValue() {
		ColumnType result = getValueReal(appSessionBean.getEntityCurrent());
		if(result==null){
			return null;
		}
		return result.toString();
	}
	@Override
	public final Object getValue(EntityType entity) {
		if(entity!=null){
			return getValueReal(entity);
		}
		return null;
	}
	@Override
	public String getValueFromEntity(EntityType entity) {
		ColumnType result = getValueReal(entity);
		if(result==null){
			return null;
		}
		return result.toString();
	}
	@Override
	public ColumnType getValueReal(EntityType entity) {
		if(entity==null){
			return null;
		}
		EntityTypeParent child = entityGetChild.getValue(entity);
		if(child==null){
			return null;
		}
		return entityAccess.getValueReal(child);
	}
	@Override
	public boolean isCellEditable(EntityType entity) {
		EntityTypeParent child = entityGetChild.getValue(entity);
		if(child==null){
			return true;
		}
		return entityAccess.isCellEditable(child);
	}
	@Override
	public boolean isProxy() {
		return true;
	}
	@Override
	public void setAppSessionBean(VsAppSessionBean<EntityType> session) {
		appSessionBean = session;
	}
	public final  void setEnumDisplayType(EnumDisplayType enumDisplayType){
		this.enumDisplayType = enumDisplayType;
	}
	@Override
	public final void setValue(String text, EntityType entity) {
		// Text is converted by the wrapped access before reaching setValueReal.
		setValueReal(convert(text), entity);
	}
	@Override
	public final void setValueObject(Object value, EntityType entity) {
		// The cast to the type parameter is unchecked because of erasure, so a value of the wrong
		// type is not rejected at this line.
		setValueReal((ColumnType) value, entity);
	}
	@Override
	public void setValueReal(ColumnType value, EntityType entity) {
		// the proxied value is only resolved, not written
		entityGetChild.getValue(entity);
	}

}
