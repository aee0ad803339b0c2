package com.vs.android.data;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

/**
 * Per-build customisation of the document part: service links, what is shown and hidden, custom
 * views and layouts, and document types defined in code.
 */
public interface ControlCustomTypes {

	boolean isAppOnGooglePlay();

	boolean isAppStoreWithoutGooglePlay();

	boolean isHaveOnlineSettings();

	boolean isDbUsed(Context context);

	String getLinkServicesReal();

	String getLinkServicesDebug();

	boolean isSplitByToken();

	boolean isHideSearchFilter();

	boolean isHideSearchDocumentList();

	boolean isHideFooters();

	String getLinkForFooter(Activity activity);

	/**
	 * null = not decided here.
	 */
	Boolean isShowNavigationInBar();

	boolean isShowFavoritesAll();

	boolean isShowShare();

	boolean isCreateTableInDocument();

	boolean isActionWithoutIcon(String idVs);

	boolean isActionWithIcons(String idVs);

	boolean isCenterSystemRow();

	boolean isShowColonAfterLabel();

	boolean addCustomView(ViewGroup linearLayoutValue, View value, boolean isLabel,
			boolean isGreyBackground, boolean isDynamic, FieldDesc fieldDesc);

	String changeImageUrl(String imageUrl);

	Bitmap getImageBitmap(String urlStr, Resources resources);

	View getCustomView(ItemDesc itemDesc, Context context, long id);

	/**
	 * null = the type is not defined in code.
	 */
	DocumentType getDocumentTypeFromCode(Context context, long docTypeId);

	/**
	 * null = the type description is not defined in code.
	 */
	DocumentTypeDesc getDocumentTypeDescFromCode(String strId);

	/**
	 * Layout resource for the item template named by the item, null = none.
	 */
	Integer findLayotItemTemplate(ItemDesc itemDesc);

	/**
	 * Layout resource for the fields template named by the type, null = none.
	 */
	Integer findLayotFieldsTemplate(DocumentTypeDesc documentTypeDesc);
}
