/*
 * Static access to the unknown-entity session bean: each call constructs a new controller for
 * UnknownEntityAppSessionBean and returns whatever its inherited getOrCreateSessionBean gives
 * back.
 */
package com.vs.cbadm.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlUnknownEntityAppSession extends AbstractControlApplicationBeanForPda<UnknownEntityAppSessionBean>{
	public ControlUnknownEntityAppSession(Class<UnknownEntityAppSessionBean> clazz) {
		super(clazz);
	}
	public static UnknownEntityAppSessionBean getUnknownEntityAppSession() {
		return new ControlUnknownEntityAppSession(UnknownEntityAppSessionBean.class).getOrCreateSessionBean();
	}
}
