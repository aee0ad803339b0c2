/*
 * Supplies the PdaConnAppSessionBean: the static getter builds a controller for that bean class
 * and returns the inherited getOrCreateSessionBean result.
 */
package com.vs.pda.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlPdaConnAppSession extends AbstractControlApplicationBeanForPda<PdaConnAppSessionBean>{
	public ControlPdaConnAppSession(Class<PdaConnAppSessionBean> classOfApp) {
		super(classOfApp);
	}
	public static PdaConnAppSessionBean getPdaConnAppSession(){
		return new ControlPdaConnAppSession(PdaConnAppSessionBean.class).getOrCreateSessionBean();
	}
}
