/*
 * Looks up Integer template ids for an item or a document type. It returns null for a null
 * descriptor or an empty or null template string, and otherwise delegates to the
 * ControlCustomTypes instance from ControlCustomTypesFactory, passing the whole descriptor rather
 * than the template string.
 */
package com.vs.android.documents;

import com.vs.android.data.ControlCustomTypesFactory;
import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.data.ItemDesc;
import com.oblaza.library.consts.ConstMethods;

public class ControlLayoutTemplates {
	static Integer findLayotItemTemplate(ItemDesc itemDesc) {
		if (itemDesc == null) {
			return null;
		}
		String template = itemDesc.getTemplate();
		if (ConstMethods.isEmptyOrNull(template)) {
			return null;
		}
		return ControlCustomTypesFactory.getControlCustomTypes().findLayotItemTemplate(itemDesc);
	}

	static Integer findLayotFieldsTemplate(DocumentTypeDesc documentTypeDesc) {
		if (documentTypeDesc == null) {
			return null;
		}
		String template = documentTypeDesc.getTemplate();
		if (ConstMethods.isEmptyOrNull(template)) {
			return null;
		}
		return ControlCustomTypesFactory.getControlCustomTypes().findLayotFieldsTemplate(documentTypeDesc);
	}
}
