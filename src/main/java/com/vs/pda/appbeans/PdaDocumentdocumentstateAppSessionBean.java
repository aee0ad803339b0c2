/*
 * Binds the generic session-bean machinery to PdaDocumentdocumentstate rows of
 * PDA_PDA_DOCUMENTDOCUMENTSTATE. Each createNew call builds a fresh instance, and
 * InitEntityAccessPdaDocumentdocumentstate is given the inherited lea and createListCallers() to
 * set up column access.
 */
package com.vs.pda.appbeans;

import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;
import com.vs.pda.entity.PdaDocumentdocumentstate;
import com.vs.pda.entityaccess.InitEntityAccessPdaDocumentdocumentstate;

/**
 * App-session bean of PdaDocumentdocumentstate (table PDA_DOCUMENTDOCUMENTSTATE).
 */
public class PdaDocumentdocumentstateAppSessionBean extends AbstractVsAppSessionBean<PdaDocumentdocumentstate> {

	@Override
	public PdaDocumentdocumentstate createNew() {
		return new PdaDocumentdocumentstate();
	}

	@Override
	public void initEntityAccess() {
		InitEntityAccessPdaDocumentdocumentstate.initEntityAccess(lea, createListCallers());
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE;
	}

}
