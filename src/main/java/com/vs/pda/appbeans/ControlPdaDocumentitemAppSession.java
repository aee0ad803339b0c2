/*
 * Supplies the PdaDocumentitemAppSessionBean: the static getter binds a new controller to that
 * bean class and returns getOrCreateSessionBean's result.
 */
package com.vs.pda.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlPdaDocumentitemAppSession extends
		AbstractControlApplicationBeanForPda<PdaDocumentitemAppSessionBean> {
	public ControlPdaDocumentitemAppSession(Class<PdaDocumentitemAppSessionBean> classOfApp) {
		super(classOfApp);
	}
	public static PdaDocumentitemAppSessionBean getPdaDocumentitemAppSession(){
		return new ControlPdaDocumentitemAppSession(PdaDocumentitemAppSessionBean.class).getOrCreateSessionBean();
	}

}
