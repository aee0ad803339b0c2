package com.vs.framework.action;

import com.vs.framework.action.all.ResponseActionAll;
import com.vs.framework.interfaces.document.Entity;

/**
 * An action on an entity (document or item), with the flags that tell the user interface how to
 * offer and run it.
 */
public interface IServerAction<T extends Entity> {

	String getName();

	ResponseActionAll execute(IActionContext<T> actionContext);

	boolean isWorkAsDetail();

	boolean isSelectAfter();

	boolean isShowOk();

	boolean isSeparateBefore();

	boolean isSeparateAfter();

	boolean isReloadDataAfterSuccessfulExecution();

	boolean isGoToFirstAfterSuccessfulExecution();

	boolean isWorkAsDAL();

	boolean isNeedCurrent();

	boolean isEnabled();

	boolean isUseApplicationModelValidator();

	boolean isTakeTime();

	boolean isCheckReadOnly();

	boolean isCheckMasterReadOnly();

}
