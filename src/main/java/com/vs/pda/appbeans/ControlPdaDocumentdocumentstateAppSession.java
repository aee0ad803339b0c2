/*
 * Supplies the PdaDocumentdocumentstateAppSessionBean through the base controller's
 * getOrCreateSessionBean.
 */
package com.vs.pda.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlPdaDocumentdocumentstateAppSession extends
		AbstractControlApplicationBeanForPda<PdaDocumentdocumentstateAppSessionBean> {
	public ControlPdaDocumentdocumentstateAppSession(Class<PdaDocumentdocumentstateAppSessionBean> classOfApp) {
		super(classOfApp);
	}
	/**
	 * A new controller is built on every call; whether the same bean comes back each time depends
	 * on getOrCreateSessionBean.
	 */
	public static PdaDocumentdocumentstateAppSessionBean getPdaDocumentdocumentstateAppSession(){
		return new ControlPdaDocumentdocumentstateAppSession(PdaDocumentdocumentstateAppSessionBean.class).getOrCreateSessionBean();
	}

}
