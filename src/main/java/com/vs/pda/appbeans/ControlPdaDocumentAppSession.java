/*
 * Supplies the PdaDocumentAppSessionBean by building a controller bound to that class and
 * returning what the inherited getOrCreateSessionBean yields.
 */
package com.vs.pda.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlPdaDocumentAppSession extends
		AbstractControlApplicationBeanForPda<PdaDocumentAppSessionBean> {
	public ControlPdaDocumentAppSession(Class<PdaDocumentAppSessionBean> classOfApp) {
		super(classOfApp);
	}
	public static PdaDocumentAppSessionBean getPdaDocumentAppSession(){
		return new ControlPdaDocumentAppSession(PdaDocumentAppSessionBean.class).getOrCreateSessionBean();
	}

}
