package com.vs.android.custom;

import android.widget.LinearLayout;

import com.vs.android.ActivitySystem;
import com.vs.android.data.DocumentData;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.menu.ControlMenu;
import com.vs.android.system.ControlSystemDashboard;

/**
 * Customisation of views: extra menu entries of a document and extra buttons on the dashboard.
 */
public interface ControlCustomViews {

	void addMenu(ControlMenu controlMenu, DocumentData documentData, OblaZaActivityDocument oblaZaActivityDocument);

	void addCustomButtons(ActivitySystem activitySystem, ControlSystemDashboard controlSystemDashboard, LinearLayout linearLayout);
}
