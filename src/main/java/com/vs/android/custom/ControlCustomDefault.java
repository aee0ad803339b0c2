/*
 * Last-resort customization that the factory builds when neither reflective class can be loaded.
 * It uses Cyrillic Serbian and template 2, turns auto-login, favorites and updates off, and
 * reports com.vs.android as its package name, which also keys shared preferences.
 */
package com.vs.android.custom;

import android.app.Activity;
import android.view.View;

import com.vs.android.config.EnumTemplate;
import com.vs.android.constants.ConstDefaults;
import com.vs.android.lang.EnumLanguage;
import com.vs.pda.entity.PdaDocument;

import java.util.List;

public class ControlCustomDefault implements ControlCustom{

	@Override
	public String getDbScriptVersionDefault(){
		return ConstDefaults.DB_SCRIPT_VERSION_DEFAULT;
	}

	@Override
	public EnumLanguage getDefaultLanguage() {
		return EnumLanguage.SERBIAN_CIR;
	}

	@Override
	public int getTheme() {
		return EnumTemplate.TEMPLATE2.getId();
	}

	@Override
	public int getMenuColumnsNo() {
		return 2;
	}

	@Override
	public int getMenuColumnsNoLdpi() {
		return 2;
	}

	@Override
	public boolean isInTwoColumns() {
		return true;
	}

	@Override
	public boolean showListIfOnlyOneDocument(){ 
		return false;
	}

	@Override public String getListItemView(Long iddocumenttype) {return null;	}

	@Override public View getAddView(Activity activity){return null;}

	/**
	 * Updates stay off here, so this class pairs a localhost update URL with isUpdateable false.
	 */
	@Override public boolean isUpdateable() {return false;}

	@Override public String getUpdateUrl() {return "http://localhost:8080";}
	
	@Override public int getNoOfTestFiles(){return 3;}
	
	@Override
	public boolean autoLogin(){
		return false;
	}
	
	@Override
	public boolean showFavorites(){
		return false;
	}
	
	public boolean showSettings(){
		return true;
	}
	
	@Override
	public boolean showDocumentTypeTitle(){
		return true;
	}
	
	/**
	 * ConstDefaults reads this to choose the admin password, and isWorldwide tests it. This value
	 * is neither the commercial package name nor contains "worldwide", so both take their default
	 * branch.
	 */
	@Override
	public String getPackageName() {
		return "com.vs.android";
	}
	
	@Override
	public String getSharedPreferenceKey(){
		return getPackageName();
	}
	
	public boolean isErp(){
		return false;
	}

	/**
	 * Leaves the list in its given order.
	 */
	@Override
	public void sortDocumentList(Long iduser, List<PdaDocument> listPdaDocument) {
	}

	@Override
	public boolean isAutoInstallScript() {
		return false;
	}
	
}
