/*
 * Document-action base that keeps every flag of its parent but turns isTakeTime off.
 */
package com.vs.server.actions.document;

import com.vs.android.db.OblaZaDbHelper;

public abstract class AbstractServerActionOpenDocument extends AbstractServerActionPda {

	public AbstractServerActionOpenDocument(OblaZaDbHelper oblazaDbHelper) {
		super(oblazaDbHelper);
	}
	
	@Override
	public boolean isTakeTime() {
		return false;
	}
}
