package com.oblaza.android.core.createdocument;

import com.vs.android.ActivityDocumentList;

abstract public class CommandCreateDocument {
	/**true if call CommandCreateDocument only for the result of the filter text in the search view */
	abstract public boolean canOnlyForFilter();

	/**
	 * Template method: subclasses supply the work in executeSpecific, and this entry point adds
	 * nothing around it.
	 */
	public void execute(ActivityDocumentList child) {
		executeSpecific(child);
	}
	
	abstract protected void executeSpecific(ActivityDocumentList child); 
}
