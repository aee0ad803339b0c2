/*
 * Static access to the state session bean: each call builds a new controller bound to
 * CbadmStateAppSessionBean and returns its inherited getOrCreateSessionBean result.
 */
package com.vs.cbadm.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlCbadmStateAppSession extends AbstractControlApplicationBeanForPda<CbadmStateAppSessionBean>{
	public ControlCbadmStateAppSession(Class<CbadmStateAppSessionBean> clazz) {
		super(clazz);
	}
	public static CbadmStateAppSessionBean getCbadmStateAppSession() {
		return new ControlCbadmStateAppSession(CbadmStateAppSessionBean.class).getOrCreateSessionBean();
	}
}
