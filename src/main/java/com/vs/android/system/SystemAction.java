package com.vs.android.system;

import android.view.View;

/**
 * An entry of the dashboard (button) or drawer: its names, what it does and its binding to a view.
 */
public interface SystemAction {

	String getName();

	String getNameOriginal();

	void executeIt();

	boolean mustConnectToView();

	void connectWithView(View v);
}
