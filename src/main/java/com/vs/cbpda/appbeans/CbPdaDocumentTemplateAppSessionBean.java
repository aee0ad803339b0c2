/*
 * Ties the generic app-session bean to CbPdaDocumentTemplate: createNew gives an empty template
 * with every field null, initEntityAccess hands lea and the callers list to
 * InitEntityAccessCbPdaDocumentTemplate, and the table constant names CBPDA_DOCUMENTTEMPLATE.
 */
package com.vs.cbpda.appbeans;

import com.vs.cbpda.entity.CbPdaDocumentTemplate;
import com.vs.cbpda.entityaccess.InitEntityAccessCbPdaDocumentTemplate;
import com.vs.framework.beans.AbstractVsAppSessionBean;
import com.vs.framework.enums.database.DatabaseTableEnum;

/**
 * App-session bean of CbPdaDocumentTemplate (table CBPDA_DOCUMENTTEMPLATE).
 */
public class CbPdaDocumentTemplateAppSessionBean extends AbstractVsAppSessionBean<CbPdaDocumentTemplate> {

	@Override
	public CbPdaDocumentTemplate createNew() {
		return new CbPdaDocumentTemplate();
	}

	@Override
	public void initEntityAccess() {
		// Uses the inherited lea as it stands when this method runs.
		InitEntityAccessCbPdaDocumentTemplate.initEntityAccess(lea, createListCallers());
	}

	@Override
	public DatabaseTableEnum getDatabaseTableEnum() {
		return DatabaseTableEnum.CBPDA_CBPDA_DOCUMENTTEMPLATE;
	}

}
