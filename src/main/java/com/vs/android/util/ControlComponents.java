/*
 * Factory methods that build the field widgets of a document screen and register them in a shared
 * Components collection. Each method creates one component, either through
 * ControlAndroidComponents using the activity taken from the document or by direct construction.
 * It then binds the component to the document, the field description and the collection, adds it
 * to that collection and returns it. The collection is the state every method writes to, and
 * adding is always the last step, so it only receives components that are already bound. The
 * text-style builders pass their display flags and eid both to creation and to init.
 */
package com.vs.android.util;

import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.view.components.IncrEditText;
import com.vs.android.view.components.IncrImage;
import com.vs.android.view.components.IncrItemAction;
import com.vs.android.view.components.IncrPhoneButton;
import com.vs.android.view.components.IncrSpinner;
import com.vs.android.view.components.IncrTextButton;
import com.vs.android.view.components.IncrTextButtonLink;
import com.vs.android.view.components.IncrTextView;
import com.vs.android.view.components.IncrValueComponent;
import com.vs.android.view.control.ControlAndroidComponents;

public class ControlComponents {

	/**
	 * Creation only needs the activity. The document, field and collection are bound afterwards by
	 * init, which runs before add so the edit text is bound before the collection holds it.
	 */
	public IncrEditText createIncrEditText(OblaZaActivityDocument vsActivityDocument, FieldDesc fieldDesc, boolean isAppendColon, Components components){
		IncrEditText result = null;
		result = ControlAndroidComponents.createFieldEditText(vsActivityDocument.getOblaZaActivity());		
		result.init(vsActivityDocument, fieldDesc, components);			
		components.add(result);
		return result;
	}
	
	public IncrValueComponent createIncrValueComponent(OblaZaActivityDocument vsActivityDocument, FieldDesc fieldDesc, boolean isAppendColon, Components components){
		IncrValueComponent result = null;
		// The constructor takes the document, field and collection itself, so no separate init
		// call follows before the component is added.
		result = new IncrValueComponent(vsActivityDocument, fieldDesc, components);
		components.add(result);
		return result;
	}

	public IncrImage createIncrImage(OblaZaActivityDocument vsActivityDocument, FieldDesc fieldDesc, boolean isAppendColon, Components components){
	
		IncrImage result = null;
		result = new IncrImage(vsActivityDocument, fieldDesc, components);
		// Formatting is applied after construction and before add, so the collection receives the
		// image already formatted.
		ControlAndroidComponents.formatImage(result);
		components.add(result);
		return result;
	}
	
	public IncrTextView createIncrTextView(OblaZaActivityDocument vsActivityDocument, FieldDesc fieldDesc, boolean isAppendColon, boolean isDocumentCaller, boolean isReferences, int eid, Components components){
		
		IncrTextView result = null;
		// The same isDocumentCaller, isReferences, eid and isAppendColon values go to creation and
		// to init, so both steps see matching settings. The button and link builders below follow
		// this same pattern.
		result = ControlAndroidComponents.createFieldTextView(vsActivityDocument.getOblaZaActivity(), isDocumentCaller, isReferences, eid, isAppendColon);
		result.init(vsActivityDocument, fieldDesc, components, isDocumentCaller, isReferences, eid, isAppendColon);
		components.add(result);
		return result;
	}
	
	public IncrTextButton createIncrTextButton(OblaZaActivityDocument vsActivityDocument, FieldDesc fieldDesc, boolean isAppendColon, boolean isDocumentCaller, boolean isReferences, int eid, Components components){
		
		IncrTextButton result = null;
		result = ControlAndroidComponents.createFieldTextButton(vsActivityDocument.getOblaZaActivity(), isDocumentCaller, isReferences, eid, isAppendColon);
		result.init(vsActivityDocument, fieldDesc, components, isDocumentCaller, isReferences, eid, isAppendColon);
		components.add(result);
		return result;
	}
	
	public IncrTextButtonLink createIncrTextButtonLink(OblaZaActivityDocument vsActivityDocument, FieldDesc fieldDesc, boolean isAppendColon, boolean isDocumentCaller, boolean isReferences, int eid, Components components){
			
			IncrTextButtonLink result = null;
			result = ControlAndroidComponents.createFieldTextButtonLink(vsActivityDocument.getOblaZaActivity(), isDocumentCaller, isReferences, eid, isAppendColon);
			result.init(vsActivityDocument, fieldDesc, components, isDocumentCaller, isReferences, eid, isAppendColon);
			components.add(result);
			return result;
		}
	
	public IncrPhoneButton createIncrPhoneButton(OblaZaActivityDocument vsActivityDocument, FieldDesc fieldDesc, boolean isAppendColon, boolean isDocumentCaller, boolean isReferences, int shortItems, Components components){
		
		IncrPhoneButton result = null;
		// Creation takes only the activity. Init receives the document, field, collection,
		// isReferences and isAppendColon.
		result = ControlAndroidComponents.createIncrPhoneButton(vsActivityDocument.getOblaZaActivity());
		result.init(vsActivityDocument, fieldDesc, components, isReferences, isAppendColon);
		components.add(result);
		return result;
	}
	
	public IncrSpinner createIncrSpinner(OblaZaActivityDocument vsActivityDocument, FieldDesc fieldDesc, boolean isAppendColon, boolean isDocumentCaller, boolean isReferences, int shortItems, Components components){
		
		IncrSpinner result = null;
		result = ControlAndroidComponents.createIncrSpinner(vsActivityDocument.getOblaZaActivity());
		// Init here receives isReferences as its only flag, as it does in the item-action builder
		// below.
		result.init(vsActivityDocument, fieldDesc, components, isReferences);
		components.add(result);
		return result;
	}
	
	public IncrItemAction createIncrIncrItemAction(OblaZaActivityDocument vsActivityDocument, FieldDesc fieldDesc, boolean isAppendColon, boolean isDocumentCaller, boolean isReferences, int shortItems, Components components){
		
		IncrItemAction result = null;
		result = ControlAndroidComponents.createIncrItemAction(vsActivityDocument.getOblaZaActivity());
		result.init(vsActivityDocument, fieldDesc, components, isReferences);
		components.add(result);
		return result;
	}

}
