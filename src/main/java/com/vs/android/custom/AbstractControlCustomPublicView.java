/*
 * Base for view customizations whose addMenu adds nothing, leaving the other ControlCustomViews
 * methods, such as addCustomButtons, to subclasses.
 */
package com.vs.android.custom;

import com.vs.android.data.DocumentData;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.menu.ControlMenu;

public abstract class AbstractControlCustomPublicView implements ControlCustomViews{

	@Override
	public void addMenu(ControlMenu controlMenu, DocumentData documentData, OblaZaActivityDocument oblaZaActivityDocument) {
	}
	
}
