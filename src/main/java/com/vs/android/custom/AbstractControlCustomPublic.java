/*
 * Base customization for the public app variants. It defaults to Latin Serbian, template 3, two
 * menu columns, updates on, auto-login and favorites on, no server actions, and no-op formatting
 * hooks. Subclasses supply getPackageName, which also becomes the shared-preference key. Compared
 * with ControlCustomDefault it changes several defaults, for example language (Latin vs Cyrillic),
 * theme (3 vs 2), test files (2 vs 3), and the update, auto-login and favorites flags.
 */
package com.vs.android.custom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.config.EnumTemplate;
import com.vs.android.constants.ConstDefaults;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.filter.Dal;
import com.vs.android.lang.EnumLanguage;
import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.action.IServerAction;
import com.vs.framework.interfaces.document.Entity;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;

import java.util.List;

public abstract class AbstractControlCustomPublic implements ControlCustomComplex{

	/**
	 * Preferences are keyed by package name, so each package variant keeps its own settings.
	 */
	@Override
	public String getSharedPreferenceKey(){
		return getPackageName();
	}
	
	public boolean isErp(){
		return false;
	}
	
	/**
	 * Returns an empty list from ControlObjects; neither argument is used.
	 */
	public List<IServerAction<PdaDocument>> getListActions(
			OblaZaDbHelper dbHelper, Long userid) {

		return ControlObjects.createListGeneric();
	}
	
	/**
	 * The explicit type witness gives the same empty list as getListActions, and both arguments
	 * are ignored here too.
	 */
	public List<IServerAction<PdaDocument>> getListActionsForSave(
			OblaZaDbHelper dbHelper, Long userid) {

		return ControlObjects.<IServerAction<PdaDocument>>createListGeneric();
	}

	@Override
	public String getDbScriptVersionDefault(){
		return ConstDefaults.DB_SCRIPT_VERSION_DEFAULT;
	}

	@Override
	public EnumLanguage getDefaultLanguage() {

		return EnumLanguage.SERBIAN_LAT; 
	}

	@Override
	public int getTheme() {
		return EnumTemplate.TEMPLATE3.getId();
	}

	@Override
	public int getMenuColumnsNo() {
		return 2;
	}

	/**
	 * Follows getMenuColumnsNo, so a subclass that overrides only that method changes both column
	 * counts.
	 */
	@Override
	public int getMenuColumnsNoLdpi() {
		return getMenuColumnsNo();
	}

	@Override
	public boolean isInTwoColumns() {

		return true;
	}

	@Override
	public boolean showListIfOnlyOneDocument(){ 
		return false;
	}

	@Override
	public boolean isForAlert(String url) {
		return false;
	}

	/**
	 * Adds nothing to the front-page layout.
	 */
	@Override
	public void handleFrontPage(Activity activity, LinearLayout ll) {
		
	}

	@Override public String getListItemView(Long iddocumenttype) {return null;	}

	@Override public View getAddView(Activity activity){return null;}

	@Override public boolean isUpdateable() {return true;}

	@Override public String getUpdateUrl() {return "";}
	
	@Override public int getNoOfTestFiles(){return 2;}
	
	@Override
	public boolean autoLogin(){
		return true;
	}
	
	@Override
	public boolean showFavorites(){
		return true;
	}
	
	public boolean showSettings(){
		return true;
	}
	
	@Override
	public boolean showDocumentTypeTitle(){
		return false;
	}
	
	/**
	 * Null means no Dal for any document type.
	 */
	@Override
	public Dal getDal(Long iddocumenttype) {
		return null;
	}
	
	@Override
	public void formatFilterValueDescr(Entity entity, String value, TextView tvEntityDescription, LinearLayout llEntityDescription, Dal dal){
		
	}
	
	@Override
	public void formatFilterValueTitle(Entity entity, String value, TextView tvEntityTitle, LinearLayout llEntityTitle, Dal dal){
		
	}
	
	@Override
	public void formatDocumentDescriptionForList(PdaDocument pdaDocument,
			String documentCode, TextView tv, LinearLayout documentVerticalLayout) {
		
	}
	
	/**
	 * Returns only the document's code and ignores documentCode; a null pdaDocument throws
	 * NullPointerException.
	 */
	@Override
	public String getDocumentDescription(PdaDocument pdaDocument,
			String documentCode) {
		
		return pdaDocument.getCode();
	}
	
	@Override
	public void sortDocumentList(Long iduser, List<PdaDocument> listPdaDocument) {
	}
	
	/**
	 * Null here matches haveConnectedValue returning false for every user.
	 */
	@Override
	public String getConnectedValue(PdaDocument pdaDocument, PdaDocumentitem pdaDocumentitem, OblaZaDbHelper dbHelper, Long iduser) {
		
		return null;
	}

	@Override
	public boolean haveConnectedValue(Long iduser) {
		
		return false;
	}

	@Override
	public boolean isForAlert(Context ctx) {
	
		return false;
	}
}
