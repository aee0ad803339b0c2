/*
 * Base for server actions on a single PdaDocumentitem, holding the database helper and fixing the
 * same behaviour flags as the document base. Unlike that base, isTakeTime is final and false here,
 * so item actions cannot turn it on.
 */
package com.vs.server.actions.item;

import com.vs.android.db.OblaZaDbHelper;
import com.vs.framework.action.IServerAction;
import com.vs.pda.entity.PdaDocumentitem;

public abstract class AbstractServerActionItem implements IServerAction<PdaDocumentitem> {

	/**
	 * Set once in the constructor and shared with subclasses.
	 */
	protected final OblaZaDbHelper oblazaDbHelper;

	public AbstractServerActionItem(OblaZaDbHelper oblazaDbHelper) {
		this.oblazaDbHelper = oblazaDbHelper;
	}

	@Override
	public final boolean isWorkAsDetail() {
		return false;
	}

	@Override
	public final boolean isTakeTime() {
		return false;
	}

	@Override
	public final boolean isSelectAfter() {
		return false;
	}

	@Override
	public final boolean isShowOk() {
		return false;
	}

	@Override
	public final boolean isSeparateBefore() {
		return false;
	}

	@Override
	public final boolean isSeparateAfter() {
		return false;
	}

	@Override
	public final boolean isReloadDataAfterSuccessfulExecution() {
		return false;
	}

	@Override
	public final boolean isGoToFirstAfterSuccessfulExecution() {
		return false;
	}

	@Override
	public final boolean isWorkAsDAL() {
		return false;
	}

	@Override
	public final boolean isNeedCurrent() {
		return true;
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}

	/**
	 * This and the two read-only checks below are the only flags subclasses may override.
	 */
	@Override
	public boolean isUseApplicationModelValidator() {
		return false;
	}
	@Override
	public boolean isCheckReadOnly() {
		return false;
	}
	@Override
	public boolean isCheckMasterReadOnly() {
		return false;
	}
}
