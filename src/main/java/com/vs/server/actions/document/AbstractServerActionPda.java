/*
 * Base for server actions on a PdaDocument: it holds the database helper given at construction and
 * fixes the action's behaviour flags. Final methods pin flags subclasses cannot change, such as
 * needing a current record, being enabled, and no reload, selection or separators. Non-final
 * methods are defaults that subclasses may override, as the open-document base does for
 * isTakeTime.
 */
package com.vs.server.actions.document;

import com.vs.android.db.OblaZaDbHelper;
import com.vs.framework.action.IServerAction;
import com.vs.pda.entity.PdaDocument;

public abstract class AbstractServerActionPda implements IServerAction<PdaDocument> {
	
	/**
	 * Set once in the constructor and shared read-only with subclasses.
	 */
	protected final OblaZaDbHelper oblazaDbHelper;
	
	public AbstractServerActionPda(OblaZaDbHelper oblazaDbHelper) {
		this.oblazaDbHelper = oblazaDbHelper;
	}

	@Override public final boolean isWorkAsDetail() {return false;}
	@Override public final boolean isSelectAfter() {return false; }
	@Override public final boolean isShowOk() {return false;}
	@Override public final boolean isSeparateBefore() {return false;}
	@Override public final boolean isSeparateAfter() {return false;}
	@Override public final boolean isReloadDataAfterSuccessfulExecution() {return false;}
	@Override public final boolean isGoToFirstAfterSuccessfulExecution() {return false;}
	@Override public final boolean isWorkAsDAL() {return false;}
	@Override public final boolean isNeedCurrent() {return true;}
	@Override public final boolean isEnabled() {return true;}
	@Override public boolean isUseApplicationModelValidator() { return false;}
	@Override public boolean isTakeTime() {return true;}
	@Override public boolean isCheckReadOnly() {return false;}
	@Override public boolean isCheckMasterReadOnly() {return false;}
}
