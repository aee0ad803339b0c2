/*
 * Binds the generic session-bean machinery to PdaDocumentitem rows of PDA_PDA_DOCUMENTITEM.
 * createNew gives an item whose fields are all null, so it has no document link or number until
 * the caller sets them; InitEntityAccessPdaDocumentitem supplies column access.
 */
package com.vs.pda.appbeans;

import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;
import com.vs.pda.entity.PdaDocumentitem;
import com.vs.pda.entityaccess.InitEntityAccessPdaDocumentitem;

/**
 * App-session bean of PdaDocumentitem (table PDA_DOCUMENTITEM).
 */
public class PdaDocumentitemAppSessionBean extends AbstractVsAppSessionBean<PdaDocumentitem> {

	@Override
	public PdaDocumentitem createNew() {
		return new PdaDocumentitem();
	}

	@Override
	public void initEntityAccess() {
		InitEntityAccessPdaDocumentitem.initEntityAccess(lea, createListCallers());
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.PDA_PDA_DOCUMENTITEM;
	}

}
