/*
 * Default view customization whose two hooks do nothing: addMenu leaves the document menu
 * unchanged, and addCustomButtons adds no buttons to the dashboard layout.
 */
package com.vs.android.custom;

import android.widget.LinearLayout;

import com.vs.android.ActivitySystem;
import com.vs.android.data.DocumentData;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.menu.ControlMenu;
import com.vs.android.system.ControlSystemDashboard;

public class ControlCustomViewDefault implements ControlCustomViews{

	@Override
	public void addMenu(ControlMenu controlMenu, DocumentData documentData, OblaZaActivityDocument oblaZaActivityDocument) {
		
	}

	@Override
	public void addCustomButtons(ActivitySystem activitySystem, ControlSystemDashboard controlSystemDashboard, LinearLayout linearLayout) {
		
	}

}
