/*
 * Binds the generic session-bean machinery to PdaDocument rows of PDA_PDA_DOCUMENT. createNew
 * returns a document whose fields are all null and which has no item list, and
 * InitEntityAccessPdaDocument supplies the column accessors.
 */
package com.vs.pda.appbeans;

import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entityaccess.InitEntityAccessPdaDocument;

/**
 * App-session bean of PdaDocument (table PDA_DOCUMENT).
 */
public class PdaDocumentAppSessionBean extends AbstractVsAppSessionBean<PdaDocument> {

	@Override
	public PdaDocument createNew() {
		return new PdaDocument();
	}

	@Override
	public void initEntityAccess() {
		InitEntityAccessPdaDocument.initEntityAccess(lea, createListCallers());
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.PDA_PDA_DOCUMENT;
	}

}
