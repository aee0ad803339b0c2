/*
 * Ties the generic app-session bean to the template item entity: createNew gives a new
 * CbPdaDocumentTemplateitem, and entity access is set up through
 * InitEntityAccessCbPdaDocumentTemplateitem with the inherited lea and the createListCallers
 * result.
 */
package com.vs.cbpda.appbeans;

import com.vs.cbpda.entity.CbPdaDocumentTemplateitem;
import com.vs.cbpda.entityaccess.InitEntityAccessCbPdaDocumentTemplateitem;
import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;

/**
 * App-session bean of CbPdaDocumentTemplateitem (table CBPDA_DOCUMENTTEMPLATEITEM).
 */
public class CbPdaDocumentTemplateitemAppSessionBean extends AbstractVsAppSessionBean<CbPdaDocumentTemplateitem> {

	@Override
	public CbPdaDocumentTemplateitem createNew() {
		return new CbPdaDocumentTemplateitem();
	}

	@Override
	public void initEntityAccess() {
		InitEntityAccessCbPdaDocumentTemplateitem.initEntityAccess(lea, createListCallers());
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		// Items have a table constant of their own, apart from the one the template bean returns.
		return DatabaseTableEnum.CBPDA_CBPDA_DOCUMENTTEMPLATEITEM;
	}

}
