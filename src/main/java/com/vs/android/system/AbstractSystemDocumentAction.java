package com.vs.android.system;

import com.vs.android.data.DocumentType;

/**
 * A dashboard action that opens the documents of one document type.
 */
public abstract class AbstractSystemDocumentAction extends AbstractSystemAction {

	private final DocumentType documentType;

	public AbstractSystemDocumentAction(DocumentType documentType) {
		this.documentType = documentType;
	}

	@Override
	public EnumActionType getEnumActionType () {
		return EnumActionType.DOCUMENTTYPE;
	}
}
