/*
 * Customization for one app package. It keeps the public defaults but reports its own package
 * name, turns updates off, shows the document type title, and returns no server actions.
 */
package com.vs.android.custom;

import android.app.Activity;
import android.view.View;

import com.vs.android.config.EnumTemplate;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.framework.action.IServerAction;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

public class ControlCustomSpecific extends AbstractControlCustomPublic{

	/**
	 * getSharedPreferenceKey also returns this value. It contains no "worldwide", so isWorldwide
	 * gives false.
	 */
	@Override
	public String getPackageName() {
		return "com.garritia.cameras.ireland";
	}

	@Override
	public int getTheme() {
		return EnumTemplate.TEMPLATE3.getId();
	}

	@Override
	public int getMenuColumnsNo() {
		return 2;
	}
	
	@Override
	public View getAddView(Activity activity) {
		
		return null;
	}
	
	@Override
	public boolean isUpdateable() {
		return false;
	}
	
	@Override
	public boolean showDocumentTypeTitle(){
		return true;
	}

	@Override
	public List<IServerAction<PdaDocument>> getListActions(OblaZaDbHelper dbHelper, Long userid) {

		List<IServerAction<PdaDocument>> actionList = ControlObjects.createListGeneric();
		// The result is discarded; the call only throws NullPointerException when userid is null.
		userid.longValue();
		return actionList;
	}

	@Override
	public boolean isAutoInstallScript() {
		return false;
	}

}
