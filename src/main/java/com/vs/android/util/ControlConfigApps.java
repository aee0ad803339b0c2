/*
 * Static answers to the app's feature, layout and endpoint questions, chosen per build or
 * configuration. Most methods fetch a ControlCustomTypes from ControlCustomTypesFactory on every
 * call and forward the question to it. When that object is null, they fall back to a fixed
 * default, usually false or null. Several methods first check ControlCustomFactory's instance,
 * either its ERP flag or its package name, and those checks take priority over the custom types.
 * The class keeps no state of its own, so each answer reflects whatever the factories return at
 * call time.
 */
package com.vs.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.vs.android.custom.ControlCustom;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.ControlCustomTypes;
import com.vs.android.data.ControlCustomTypesFactory;
import com.vs.android.data.FieldDesc;
import com.vs.android.data.ItemDesc;
import com.vs.android.prefs.ControlSettingsServer;
import com.oblaza.android.library.util.ControlConvert;
import com.oblaza.android.live.ActivityCamerasLive;

public class ControlConfigApps {
    public static boolean isStandAlone(){
        return false;
    }

    /**
     * The checks run in order: an old platform level, then ERP mode, then the custom types. Any of
     * the first two, or a null custom types object, gives false.
     */
    public static boolean isHaveOnlineSettings(){
        if (isBefore21()){
            return false;
        }

        if (ControlCustomFactory.getInstance().isErp()){
            return false;
        }else {
            ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
            if (configApps != null) {
                return configApps.isHaveOnlineSettings();
            } else {
                return false;
            }
        }
    }

    /**
     * Returns true only when the SDK string converts to an integer below 7. For example, "5" gives
     * true and "8" gives false. A null conversion counts as not before, so the method returns
     * false.
     */
    public static boolean isBefore21(){
		Integer apiLevel = ControlConvert.toInteger(Build.VERSION.SDK);
		if (apiLevel != null){
			if (apiLevel < 7){
				return true;
			}
		}
        return false;
    }

    /**
     * Same rule with a threshold of 8: "7" gives true and "8" gives false.
     */
    public static boolean isBefore22(){
		Integer apiLevel = ControlConvert.toInteger(Build.VERSION.SDK);
		if (apiLevel != null){
			if (apiLevel < 8){
				return true;
			}
		}
        return false;
    }

    /**
     * Parses the SDK string directly with Integer.valueOf. A non-numeric string yields null
     * instead of an exception, so callers must handle a null level.
     */
    public static Integer getApiLevel(){
        Integer result = null;
        try{
            String apiLevelAsString = android.os.Build.VERSION.SDK;
            result = Integer.valueOf(apiLevelAsString);
        }catch(NumberFormatException e){
        }
        return result;
    }

    /** The screen that shows a camera chosen from a list. */
    public static Class<?> getActivityClassShowCamera() {
        return ActivityCamerasLive.class;
    }

    public static boolean isTicketMaster(){
        // The package name only has to contain this fixed lowercase substring anywhere. The match
        // is case-sensitive.
        if(ControlCustomFactory.getInstance().getPackageName().contains("ticketmaster")){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isNasaPatrola(){
        // Unlike the check above, this requires the package name to equal the fixed string
        // exactly.
        if (ControlCustomFactory.getInstance().getPackageName().equals("com.vs.nasapatrola")){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isSystemWithoutIcons(){
        return false;
    }

    /**
     * Specific formatting follows the package-substring check above. ControlIsDebugSpecific's
     * field and label formatting depends on it.
     */
    public static boolean isSpecificFormatting(){
        return isTicketMaster();
    }

    /**
     * Priority order is the fixed package, then ERP mode, then the custom types. When none of
     * these applies or the custom types object is null, the result is false.
     */
    public static boolean isSplitByToken(){
        if (ControlConfigApps.isNasaPatrola()){
            return true;
        }else{
            if (ControlCustomFactory.getInstance().isErp()){
                return true;
            }else{
                ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
                if (configApps != null){
                    return configApps.isSplitByToken();
                }
            }
        }
        return false;
    }

    /**
     * Traced cases: the fixed package gives "sync.php". Split-by-token in ERP mode gives "sync2"
     * only when urlBase is non-null and contains one fixed host string, otherwise "sync".
     * Split-by-token outside ERP gives "sync2", and no split gives "sync". A null urlBase is
     * accepted and falls to "sync" in ERP mode.
     */
    public static String getSyncServiceName(String urlBase){
        if (ControlConfigApps.isNasaPatrola()){
            return "sync.php";
        }else{
            if(ControlConfigApps.isSplitByToken()){
                if (ControlCustomFactory.getInstance().isErp()){
                    if (urlBase != null && urlBase.contains("vendor-two.example") ){
                        return "sync2";
                    }else{
                        return "sync";
                    }
                }else{
                    return "sync2";
                }
            }else{
                return "sync";
            }
        }
    }

    /**
     * The two package checks return fixed addresses. Otherwise the custom types supply the link.
     * Failing that, the server URL base from settings is used with every "/sync" occurrence
     * removed, so a base ending in /api/sync becomes one ending in /api. A null base stays null.
     */
    public static String getLinkServicesReal(Context context){
        String result = null;
        if (ControlConfigApps.isTicketMaster()){
            result = "http://172.31.36.32:8080/wmr/seam/resource/rs";
        }else if (ControlConfigApps.isNasaPatrola()){
            result = "http://www.client-one.example/kodovi";
        }else{
            ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
            if (configApps != null){
                result = configApps.getLinkServicesReal();
            }else{
                result = ControlSettingsServer.getUrlBase(context);
                if(result != null){
                    result = result.replace("/sync", "");
                }
            }
        }
        return result;
    }

    /**
     * The returned boolean comes straight from the custom types. Without them, nothing is added
     * and false is returned.
     */
    public static boolean addCustomView (ViewGroup parent, View root, boolean isReference, boolean isItem, boolean isShort, FieldDesc field){
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.addCustomView(parent, root, isReference, isItem, isShort, field);
        }else{
            return false;
        }
    }

    public static boolean isHideSearchFilter() {
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.isHideSearchFilter();
        }else{
            return false;
        }
    }

    public static boolean isHideSearchDocumentList() {
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.isHideSearchDocumentList();
        }else{
            return false;
        }
    }

    /**
     * Returns false only in ERP mode when quick navigation is off. In every other case the result
     * is the negation of isPromo, which as shown yields true.
     */
    public static boolean isFooterMain(boolean isQuickNavigation){
        ControlCustom controlCustom = ControlCustomFactory.getInstance();
        if (isQuickNavigation == false && controlCustom.isErp()){
            return false;
        }else{
            return !isPromo(controlCustom.getPackageName());
        }
    }

    /**
     * ERP mode returns false, and otherwise isPromo decides. With isPromo as shown, both branches
     * give false.
     */
    public static boolean isFooterPromoAndMain(){
        ControlCustom controlCustom = ControlCustomFactory.getInstance();
        if (controlCustom.isErp()){
            return false;
        }else{
            return isPromo(controlCustom.getPackageName());
        }
    }

    public static boolean isHideFooters() {
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.isHideFooters();
        }else{
            return false;
        }
    }

    /**
     * Delegates to the custom types when present. Otherwise one of two fixed hosts is drawn at
     * random on each call, so repeated calls can return different hosts.
     */
    public static String getLinkForFooter(Activity activity){
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.getLinkForFooter(activity);
        }else{
            // Math.random()*200 lies in [0, 200) and the cast truncates, so i is 0 to 199. Only
            // 101 to 199 (99 of 200 values) pick the first host; for example, 0.6 gives 120, the
            // first host.
            int i = (int) (Math.random() * 200);
            if (i>100){
                return "www.vendor-one.example";
            }else{
                return "www.vendor-two.example";
            }
        }
    }

    /**
     * Ignores packageName and always returns false.
     */
    private static boolean isPromo(String packageName){
        return false;
    }

    /**
     * The custom types answer with a nullable Boolean, and null means no preference. It is unboxed
     * only after the null check, and a missing answer falls back to isShowFavoritesAll.
     */
    public static boolean isShowNavigationInBar(){
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            Boolean showNavigationInBar = configApps.isShowNavigationInBar();
            if (showNavigationInBar != null){
                return showNavigationInBar;
            }
        }
        return ControlConfigApps.isShowFavoritesAll();
    }

    public static boolean isShowFavoritesAll() {
        // ERP mode turns favourites off before the custom types are consulted. isShowShare below
        // uses the same order.
        if (ControlCustomFactory.getInstance().isErp()){
            return false;
        }else{
            ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
            if (configApps != null){
                return configApps.isShowFavoritesAll();
            }else{
                return false;
            }
        }
    }

    public static boolean isShowShare() {
        if (ControlCustomFactory.getInstance().isErp()){
            return false;
        }else{
            ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
            if (configApps != null){
                return configApps.isShowShare();
            }else{
                return false;
            }
        }
    }

    /**
     * True only in ERP mode. The local result stays false on every other path.
     */
    public static boolean isReloadDataAfterAction() {
        boolean result = false;
        if (ControlCustomFactory.getInstance().isErp()){
            return true;
        }
        return result;
    }

    public static boolean isCreateTableInDocument(){
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.isCreateTableInDocument();
        }else{
            return false;
        }
    }

    /**
     * Without custom types the URL is returned unchanged, null included.
     */
    public static String changeImageUrl(String imageUrl) {
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.changeImageUrl(imageUrl);
        }else{
            return imageUrl;
        }
    }

    /**
     * This flag defaults to true rather than false when there are no custom types.
     */
    public static boolean isShowColonAfterLabel(){
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.isShowColonAfterLabel();
        }else{
            return true;
        }
    }

    public static boolean isActionWithoutIcon(String command) {
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.isActionWithoutIcon(command);
        }else{
            return false;
        }
    }

    public static boolean isActionWithIcons(String command) {
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.isActionWithIcons(command);
        }else{
            return false;
        }
    }

    public static boolean isShowHtmlInTextView(){
        return true;
    }

    /**
     * Returns null when there are no custom types, so callers must handle a missing bitmap.
     */
    public static Bitmap getImageBitmap(String imageUrl, Resources resources) {
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.getImageBitmap(imageUrl, resources);
        }else{
            return null;
        }
    }

    /**
     * ERP mode always uses the database. Otherwise the custom types decide with the given context,
     * and without them the result is false.
     */
    public static boolean isDbUsed(Context context){
        if (ControlCustomFactory.getInstance().isErp()){
            return true;
        }else{
            ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
            if (configApps != null){
                return configApps.isDbUsed(context);
            }else{
                return false;
            }
        }
    }

    /**
     * Returns null without custom types, meaning no custom view is supplied for the item.
     */
    public static View getCustomView(ItemDesc itemDesc, Context context, long eid){
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.getCustomView(itemDesc, context, eid);
        }else{
            return null;
        }
    }

    public static boolean isShowYouTubeInActivity(){
        return false;
    }

    public static boolean isNewMenuForMoreActions() {
        return true;
    }

    public static boolean isShowLabelIfItems(){
        if (isTicketMaster()){
            return true;
        }
        return false;
    }

    /**
     * Falls back to "localhost" when no custom types are configured.
     */
    public static String getLinkServicesDebug() {
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.getLinkServicesDebug();
        }else{
            return "localhost";
        }
    }

    public static boolean isCenterSystemRow(){
        ControlCustomTypes configApps = ControlCustomTypesFactory.getControlCustomTypes();
        if (configApps != null){
            return configApps.isCenterSystemRow();
        }else{
            return false;
        }
    }
}
