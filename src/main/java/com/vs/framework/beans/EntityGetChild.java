package com.vs.framework.beans;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.beans.IVsAppSessionBean;
import com.vs.framework.interfaces.document.Entity;

/**
 * One link (foreign key) from an entity to a related entity: reads and sets the related entity and
 * names the link column.
 * 
 * @param <EntityType> entity holding the link
 * @param <ChildType> related entity
 */
public abstract class EntityGetChild<EntityType extends Entity, ChildType extends Entity> {

	/**
	 * The link column of EntityType.
	 */
	public abstract DatabaseColumnEnum getDatabaseColumnEnum();

	public abstract ChildType getValue(EntityType entity);

	public abstract void setValue(EntityType entity, ChildType child);

	/**
	 * Session bean of the related entity's table, used to create a related entity.
	 */
	public abstract IVsAppSessionBean createAppSession();

}
