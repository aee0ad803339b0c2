/*
 * Static access to the user security session bean: each call constructs a new controller for
 * CbadmUsersecurityAppSessionBean and returns whatever its inherited getOrCreateSessionBean gives
 * back.
 */
package com.vs.cbadm.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlCbadmUsersecurityAppSession extends AbstractControlApplicationBeanForPda<CbadmUsersecurityAppSessionBean>{
	public ControlCbadmUsersecurityAppSession(Class<CbadmUsersecurityAppSessionBean> clazz) {
		super(clazz);
	}
	public static CbadmUsersecurityAppSessionBean getCbadmUsersecurityAppSession() {
		return new ControlCbadmUsersecurityAppSession(CbadmUsersecurityAppSessionBean.class).getOrCreateSessionBean();
	}
}
