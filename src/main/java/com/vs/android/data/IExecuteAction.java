package com.vs.android.data;

/**
 * One entry of a popup list of actions, run when the entry is picked.
 */
public interface IExecuteAction {

	void execute();
}
