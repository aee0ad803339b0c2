/*
 * Supplies a base implementation of ControlCustomTypes in which every shown method passes its
 * arguments unchanged to a static helper and returns that helper's result, so the class holds no
 * state and adds no logic of its own. Most calls go to ControlConfigAppsGp, the store check goes
 * to CustomGPAdapterSpecific, and the debug services link comes from ControlIsDebugGp. Subclasses
 * inherit these defaults and can override any single method.
 */
package com.vs.android.data;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.oblaza.android.core.adds.CustomGPAdapterSpecific;

/**
 * Declared abstract, so it is used only through concrete subclasses.
 */
public abstract class AbstractControlCustomTypesImpl implements ControlCustomTypes {

	@Override
	public boolean isAppOnGooglePlay() {
		return ControlConfigAppsGp.isAppOnGooglePlay();
	}

	@Override
	public boolean isAppStoreWithoutGooglePlay() {
		return CustomGPAdapterSpecific.isAppStoreWithoutGooglePlay();
	}

	@Override
	public boolean isHaveOnlineSettings() {
		return ControlConfigAppsGp.isHaveOnlineSettings();
	}

	@Override
	public boolean isDbUsed(Context context) {
		return ControlConfigAppsGp.isDbUsed(context);
	}

	@Override
	public String getLinkServicesReal() {
		return ControlConfigAppsGp.getLinkServicesReal();
	}

	@Override
	public boolean isSplitByToken() {
		return ControlConfigAppsGp.isSplitByToken();
	}

	@Override
	public boolean isHideSearchFilter() {
		return ControlConfigAppsGp.isHideSearchFilter();
	}

	@Override
	public boolean isHideSearchDocumentList() {
		return ControlConfigAppsGp.isHideSearchDocumentList();
	}

	@Override
	public boolean isHideFooters() {
		return ControlConfigAppsGp.isHideFooters();
	}

	@Override
	public String getLinkForFooter(Activity activity) {
		return ControlConfigAppsGp.getLinkForFooter(activity);
	}

	/**
	 * Returns a boxed Boolean, unlike the other flags, so a caller that unboxes it needs the
	 * helper's value to be non-null.
	 */
	@Override
	public Boolean isShowNavigationInBar() {
		return ControlConfigAppsGp.isShowNavigationInBar();
	}

	@Override
	public boolean isShowFavoritesAll() {
		return ControlConfigAppsGp.isShowFavoritesAll();
	}

	@Override
	public boolean isShowShare() {
		return ControlConfigAppsGp.isShowShare();
	}

	@Override
	public boolean isCreateTableInDocument() {
		return ControlConfigAppsGp.isCreateTableInDocument();
	}

	@Override
	public boolean isActionWithoutIcon(String idVs) {
		return ControlConfigAppsGp.isActionWithoutIcon(idVs);
	}

	@Override
	public boolean isActionWithIcons(String idVs) {
		return ControlConfigAppsGp.isActionWithIcons(idVs);
	}

	@Override
	public boolean isCenterSystemRow() {
		return ControlConfigAppsGp.isCenterSystemRow();
	}

	/**
	 * The only method that reads from ControlIsDebugGp; the real services link comes from
	 * ControlConfigAppsGp through getLinkServicesReal.
	 */
	@Override
	public String getLinkServicesDebug() {
		return ControlIsDebugGp.getLinkServicesDebug();
	}

	@Override
	public boolean isShowColonAfterLabel() {
		return ControlConfigAppsGp.isShowColonAfterLabel();
	}

	/**
	 * The boolean result is whatever the helper reports; the views and fieldDesc are passed on
	 * without checks here.
	 */
	@Override
	public boolean addCustomView(ViewGroup linearLayoutValue, View value, boolean isLabel,
			boolean isGreyBackground, boolean isDynamic, FieldDesc fieldDesc) {
		return ControlConfigAppsGp.addCustomView(linearLayoutValue, value, isLabel,
				isGreyBackground, isDynamic, fieldDesc);
	}

	@Override
	public String changeImageUrl(String imageUrl) {
		return ControlConfigAppsGp.changeImageUrl(imageUrl);
	}

	@Override
	public Bitmap getImageBitmap(String urlStr, Resources resources) {
		return ControlConfigAppsGp.getImageBitmap(urlStr, resources);
	}

	@Override
	public View getCustomView(ItemDesc itemDesc, Context context, long id) {
		return ControlConfigAppsGp.getCustomView(itemDesc, context, id);
	}

}
