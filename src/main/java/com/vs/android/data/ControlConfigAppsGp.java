package com.vs.android.data;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.oblaza.android.core.adds.CustomGPAdapterSpecific;
import com.vs.android.constants.ConstKeyUrl;

/**
 * Settings of the Google Play camera builds (the defaults the custom types pass on): cameras from
 * abroad, published on Google Play, favorites and share shown, no local document database.
 */
public final class ControlConfigAppsGp {

	private ControlConfigAppsGp() {
	}

	/**
	 * The cameras of these apps are foreign ones (export file cameras.txt, not kamere.txt).
	 */
	public static boolean isForeignCameras() {
		return true;
	}

	public static boolean isAppOnGooglePlay() {
		return !isAppStoreWithoutGooglePlay();
	}

	public static boolean isAppStoreWithoutGooglePlay() {
		return CustomGPAdapterSpecific.isAppStoreWithoutGooglePlay();
	}

	public static boolean isShowAppBrain() {
		return com.oblaza.android.data.ControlConfigAppsGp.isShowAppBrain();
	}

	public static boolean isShowMarketLike() {
		return isAppOnGooglePlay();
	}

	public static boolean isShowEverBadge() {
		return false;
	}

	/**
	 * Online settings are read through ControlSettingsOnlineGp.
	 */
	public static boolean isHaveOnlineSettings() {
		return true;
	}

	public static boolean isDbUsed(Context context) {
		return false;
	}

	/**
	 * The sync address without its "/sync" part.
	 */
	public static String getLinkServicesReal() {
		return ConstKeyUrl.DEFAULT_URL_SYNC.replace("/sync", "");
	}

	public static boolean isSplitByToken() {
		return false;
	}

	public static boolean isHideSearchFilter() {
		return false;
	}

	public static boolean isHideSearchDocumentList() {
		return false;
	}

	public static boolean isHideFooters() {
		return false;
	}

	/**
	 * One of the two sites, picked at random for each call.
	 */
	public static String getLinkForFooter(Activity activity) {
		int i = (int) (Math.random() * 200);
		if (i > 100) {
			return "www.vendor-one.example";
		} else {
			return "www.vendor-two.example";
		}
	}

	/**
	 * null: the favorites switch decides.
	 */
	public static Boolean isShowNavigationInBar() {
		return null;
	}

	public static boolean isShowFavoritesAll() {
		return true;
	}

	public static boolean isShowShare() {
		return true;
	}

	public static boolean isCreateTableInDocument() {
		return false;
	}

	public static boolean isActionWithoutIcon(String idVs) {
		return false;
	}

	public static boolean isActionWithIcons(String idVs) {
		return false;
	}

	public static boolean isCenterSystemRow() {
		return false;
	}

	public static boolean isShowColonAfterLabel() {
		return true;
	}

	/**
	 * No custom views: false = the caller adds the view itself.
	 */
	public static boolean addCustomView(ViewGroup linearLayoutValue, View value, boolean isLabel,
			boolean isGreyBackground, boolean isDynamic, FieldDesc fieldDesc) {
		return false;
	}

	public static String changeImageUrl(String imageUrl) {
		return imageUrl;
	}

	/**
	 * null: the image is loaded the usual way.
	 */
	public static Bitmap getImageBitmap(String urlStr, Resources resources) {
		return null;
	}

	public static View getCustomView(ItemDesc itemDesc, Context context, long id) {
		return null;
	}
}
