/*
 * Binds the generic session-bean machinery to PdaDocumentstate rows of PDA_PDA_DOCUMENTSTATE. A
 * new instance is built on every createNew call, and column access comes from
 * InitEntityAccessPdaDocumentstate, which is given the inherited lea and createListCallers().
 */
package com.vs.pda.appbeans;

import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;
import com.vs.pda.entity.PdaDocumentstate;
import com.vs.pda.entityaccess.InitEntityAccessPdaDocumentstate;

/**
 * App-session bean of PdaDocumentstate (table PDA_DOCUMENTSTATE).
 */
public class PdaDocumentstateAppSessionBean extends AbstractVsAppSessionBean<PdaDocumentstate> {

	@Override
	public PdaDocumentstate createNew() {
		return new PdaDocumentstate();
	}

	@Override
	public void initEntityAccess() {
		InitEntityAccessPdaDocumentstate.initEntityAccess(lea, createListCallers());
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.PDA_PDA_DOCUMENTSTATE;
	}

}
