/*
 * Supplies the PdaDocumentstateAppSessionBean: the static getter binds a new controller to that
 * bean class and returns getOrCreateSessionBean's result.
 */
package com.vs.pda.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlPdaDocumentstateAppSession extends
		AbstractControlApplicationBeanForPda<PdaDocumentstateAppSessionBean> {
	public ControlPdaDocumentstateAppSession(Class<PdaDocumentstateAppSessionBean> classOfApp) {
		super(classOfApp);
	}
	public static PdaDocumentstateAppSessionBean getPdaDocumentstateAppSession(){
		return new ControlPdaDocumentstateAppSession(PdaDocumentstateAppSessionBean.class).getOrCreateSessionBean();
	}

}
