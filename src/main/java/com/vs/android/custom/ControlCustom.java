/*
 * Lists, as getters only, the settings one app build can vary: package and preference key, ERP
 * mode, update source, test and script defaults, language, theme, menu columns, and which screens
 * and lists appear.
 */
package com.vs.android.custom;

import android.app.Activity;
import android.view.View;

import com.vs.android.lang.EnumLanguage;
import com.vs.pda.entity.PdaDocument;

import java.util.List;

/**
 * Customisation of one app build (package, theme, language, menus, ERP or not); see ControlCustomFactory.
 */
public interface ControlCustom {

	String getPackageName();

	String getSharedPreferenceKey();

	boolean isErp();

	boolean isUpdateable();

	String getUpdateUrl();

	boolean isAutoInstallScript();

	int getNoOfTestFiles();

	String getDbScriptVersionDefault();

	EnumLanguage getDefaultLanguage();

	int getTheme();

	int getMenuColumnsNo();

	int getMenuColumnsNoLdpi();

	boolean isInTwoColumns();

	boolean autoLogin();

	boolean showFavorites();

	boolean showSettings();

	boolean showDocumentTypeTitle();

	boolean showListIfOnlyOneDocument();

	/**
	 * The document type id selects which list item view name is returned.
	 */
	String getListItemView(Long iddocumenttype);

	View getAddView(Activity activity);

	void sortDocumentList(Long iduser, List<PdaDocument> listPdaDocument);
}
