/*
 * Static access to the user session bean: each call builds a new controller bound to
 * CbadmUserAppSessionBean and returns its inherited getOrCreateSessionBean result.
 */
package com.vs.cbadm.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlCbadmUserAppSession extends AbstractControlApplicationBeanForPda<CbadmUserAppSessionBean>{
	public ControlCbadmUserAppSession(Class<CbadmUserAppSessionBean> clazz) {
		super(clazz);
	}
	public static CbadmUserAppSessionBean getCbadmUserAppSession() {
		return new ControlCbadmUserAppSession(CbadmUserAppSessionBean.class).getOrCreateSessionBean();
	}
}
