/*
 * Declares what a base screen of the older activities must offer on top of ActivityOblaZaCommon.
 * That covers database setup and access, custom setup, dialog creation, menu building, and several
 * ways to run a slow step and then refresh the screen. It holds no code or state of its own, so
 * the order in which these hooks are called is set by whoever calls them.
 */
package com.vs.android.core;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;

import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.menu.ControlMenu;

/**
 * The base activity of the older screens (OblaZaActivity, OblaZaListActivity): database, menu,
 * dialogs and the slow-task hooks run by ControlOblaZaActivityData.
 */
public interface ActivityOblaZaCommonCore extends ActivityOblaZaCommon {

	void initControlOblaZaActivityData();

	String getDbPackageName();

	void initDb();

	boolean useDb();

	OblaZaDbHelper getDbHelper();

	void initCustom();

	void onOblaZaCreate(Bundle savedInstanceState);

	Dialog onCreateOblaZaDialog(int id);

	void addMenuActions();

	void addMenuBack();

	void addMenuExit();

	void initSlow();

	void updateAfterSlow();

	String getSlowText();

	String getSlowTitle();

	boolean reuseProgresDialog();

	ControlMenu getControlMenu();

	ControlMenu getOblaZaMenu();

	void showSystemError(String msg);

	void executeSlow();

	void executeSlowEnd();

	void stopLoading();

	void showDialogOblaZa(int idDialog);

	void showProgress(String title, String message);

	void updateAfterActionOnUi(Action action);

	void runSlowInThread(Action action);

	/**
	 * The runSlowInThread variants differ only in what they take: an Action, a title and message,
	 * or nothing.
	 */
	void runSlowInThread(String title, String message);

	void runSlowInThreadWithoutUpdate(Action action);

	void runSlowInThreadLoading();

	void runSlowInThreadSilent(Action action);

	Handler getHandler();
}
