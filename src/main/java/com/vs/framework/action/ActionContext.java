/*
 * A fixed holder that hands an action the entity, its master entity and the session bean of the
 * entity's table. The constructor stores the three references and the getters return them
 * unchanged, with no copies.
 */
package com.vs.framework.action;

import com.vs.framework.interfaces.beans.VsAppSessionBean;
import com.vs.framework.interfaces.document.Entity;

public class ActionContext<T extends Entity> implements IActionContext<T> {

	private final T entity;

	private final Entity entityMaster;

	private final VsAppSessionBean<T> appSessionBean;

	/**
	 * No argument is checked, so a null master or any other null passes through to the getters as
	 * given.
	 */
	public ActionContext(T entity, Entity entityMaster, VsAppSessionBean<T> appSessionBean) {
		this.entity = entity;
		this.entityMaster = entityMaster;
		this.appSessionBean = appSessionBean;
	}

	@Override
	public T getEntity() {
		return entity;
	}

	@Override
	public Entity getEntityMaster() {
		return entityMaster;
	}

	@Override
	public VsAppSessionBean<T> getAppSessionBean() {
		return appSessionBean;
	}

}
