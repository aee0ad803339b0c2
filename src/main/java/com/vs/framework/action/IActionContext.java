package com.vs.framework.action;

import com.vs.framework.interfaces.beans.VsAppSessionBean;
import com.vs.framework.interfaces.document.Entity;

/**
 * What an action works on: the entity, its master entity (if any) and the session bean of the
 * entity's table.
 */
public interface IActionContext<T extends Entity> {

	T getEntity();

	Entity getEntityMaster();

	VsAppSessionBean<T> getAppSessionBean();

}
