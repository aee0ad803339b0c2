/*
 * Ad and app-wall behaviour for the app's screens, driven by settings read from
 * ControlSettingsOnlineGp. The static start entry points set the static fields
 * listenerAfterInterstitial and justLoadInterstitial. They run showCustomOnStart on a fresh
 * instance and then reset those fields, so the values hold only during that call. The lifecycle
 * methods look up a view by a fixed id and pass pause, resume or destroy to
 * CustomGPAdapterSpecific, discarding any failure.
 */
package com.oblaza.android.core.custom;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.MobileAds;
import com.oblaza.android.core.activities.VsActivity;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.adds.ControlAppWall;
import com.oblaza.android.core.adds.ControlAppWallsToToolbar;
import com.oblaza.android.core.adds.ControlSettingsOnlineGp;
import com.oblaza.android.core.adds.CustomGPAdapterSpecific;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.data.ControlConfigAppsGp;
import com.oblaza.android.library.util.ControlDevice;
import com.oblaza.android.library.util.ControlUsageCounter;
import com.vs.android.ActivitySystem;
import java.util.List;
import com.vs.android.core.ActivityOblaZaCommon;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.system.SystemAction;

public class CommandCustomImpl implements CommandCustom {

    /**
     * Callback for after the interstitial step. It is non-null only inside
     * showCustomOnStartStatic; when it is null, executeAction does nothing.
     */
    private static ListenerExecute listenerAfterInterstitial;

    private final CustomGPAdapterSpecific customGPAdapterSpecific;

    /**
     * When true, showCustomOnStart shows no ads and only runs the pending listener.
     */
    public static boolean disableInterstitial = false;

    /**
     * True only inside loadCustomOnStartStatic, which asks the adapter to load the interstitial
     * but not show it.
     */
    public static boolean justLoadInterstitial = false;

    /**
     * Returns an empty string when ControlAds reports the user in the EU; otherwise returns the
     * "appodealIdDisabled" setting.
     */
    public static String getSettingsValueAppodealId(Context context) {
        boolean isInEU = ControlAds.isInEU(context);
        if (isInEU) {
            return "";
        }
        String settingsValue = ControlSettingsOnlineGp.getSettingsValue(
                context,
                "appodealIdDisabled");
        return settingsValue;
    }

    public static void initApplication(Application application) {
        ControlAppWall.initAppBrain(application);
        Context context = application.getApplicationContext();
        String settingsValue = getSettingsValueAdMobInterstitialId(context);
        // A null or empty interstitial id leaves MobileAds uninitialized here.
        if (settingsValue != null && !settingsValue.isEmpty()) {
            MobileAds.initialize(context,
                    settingsValue);
        }
    }

    public CommandCustomImpl() {
        customGPAdapterSpecific = new CustomGPAdapterSpecific();
    }

    public static void showCustomOnStartStatic(FragmentActivity activity,
            ListenerExecute listenerAfterInter) {
        // showCustomOnStart and executeAction read the listener from this field; clearing it
        // afterwards means later starts that reach executeAction find no listener.
        CommandCustomImpl.listenerAfterInterstitial = listenerAfterInter;
        new CommandCustomImpl().showCustomOnStart(activity);
        CommandCustomImpl.listenerAfterInterstitial = null;
    }

    public static void loadCustomOnStartStatic(FragmentActivity activity) {
        listenerAfterInterstitial = null;
        CommandCustomImpl.justLoadInterstitial = true;
        new CommandCustomImpl().showCustomOnStart(activity);
        CommandCustomImpl.justLoadInterstitial = false;
    }

    public boolean isHandleBackPressed() {
        boolean showAppBrain = ControlConfigAppsGp.isShowAppBrain();
        return showAppBrain;
    }

    public static String getMetaDataAdMobDevId(Context context) {
        try {
            String settingsValue = ControlSettingsOnlineGp.getSettingsValue(
                    context, "com.google.android.gms.ads.APPLICATION_ID");
            if (settingsValue != null) {
                // Drops everything from the first "~" on, so "pub~app" becomes "pub"; a null
                // setting is returned unchanged.
                settingsValue = settingsValue.replaceAll("~.*", "");
            }
            return settingsValue;
        } catch (Throwable e) {
            // Any failure while reading the setting is printed and yields null.
            e.printStackTrace();
        }
        return null;
    }

    private static String getSettingsValueAdMobInterstitialId(Context context) {
        ControlAds.isInEU(context);
        String settingsValue = ControlSettingsOnlineGp.getSettingsValue(
                context,
                "admobInterestialId");
        return settingsValue;
    }

    private boolean getSettingsValueDisableAdMobInterstitialId(Context context) {
        String settingsValue = ControlSettingsOnlineGp.getSettingsValue(
                context,
                "admobInterestialIdDisable");
        // Only the exact string "yes" disables the interstitial; null or any other value leaves it
        // enabled.
        boolean isDisable = "yes"
                .equals(settingsValue);
        return isDisable;
    }

    public void onBackPressed(Activity activity) {
        ControlConfigAppsGp.onBackPressedMain(activity);
    }

    /**
     * Calipso devices, the static disable flag and the disable setting each short-circuit to
     * executeAction. Otherwise the adapter gets the ids, flags and listener. When a show was due
     * but the adapter created no instance, the app-wall interstitial is tried unless
     * ControlAds.getNoInterestial is true.
     */
    private void showCustomOnStart(FragmentActivity activity) {
        if (ControlDevice.isCalipso()) {
            executeAction();
            return;
        }
        if (disableInterstitial) {
            executeAction();
            return;
        }
        String settingsValueAdMobInterestialId = getSettingsValueAdMobInterstitialId(activity);
        String appodealId = getSettingsValueAppodealId(activity);
        boolean disableAdMobInterstitial = getSettingsValueDisableAdMobInterstitialId(activity);
        if (!disableAdMobInterstitial) {
            boolean justLoad = justLoadInterstitial;
            boolean justShow = false;
            boolean showInSpecifiedUsageNumber = false;
            // In load mode nothing is shown and showInSpecifiedUsageNumber stays false, so the
            // app-wall fallback below cannot trigger.
            if (justLoad) {
                justShow = false;
            } else {
                // Whether to show is decided by ControlUsageCounter.isInNMinutes with key
                // "ShowInterstitialOnStart" and 5; the same result gates the fallback below.
                justShow = ControlUsageCounter.isInNMinutes(activity,
                        "ShowInterstitialOnStart", 5);
                showInSpecifiedUsageNumber = justShow;
            }
            boolean isCreateInstance = customGPAdapterSpecific.initCustom(
                    activity, settingsValueAdMobInterestialId, justLoad,
                    justShow, appodealId, showInSpecifiedUsageNumber,
                    listenerAfterInterstitial);
            if (showInSpecifiedUsageNumber && !isCreateInstance) {
                boolean noInterestial = ControlAds
                        .getNoInterestial(activity);
                if (!noInterestial) {
                    ControlAppWall.showInterstitial(activity);
                }
            }
        } else {
            // With the AdMob interstitial disabled by setting, nothing is shown and the listener
            // runs straight away.
            executeAction();
        }
    }

    private void executeAction() {
        ListenerExecute listenerAfterInter = listenerAfterInterstitial;
        if (listenerAfterInter != null) {
            listenerAfterInter.execute();
        }
    }

    /**
     * Passes the pause on to CustomGPAdapterSpecific for the view with id 909090909; a missing
     * view is skipped, and any Throwable is discarded so this call never throws.
     */
    public void pause(VsActivity activity) {
        try {
            View view = activity.findViewById(909090909);
            if (view != null) {
                CustomGPAdapterSpecific.pause(view);
            }
        } catch (Throwable e) {
        }
    }

    public void pause(Activity activity) {
        try {
            View view = activity.findViewById(909090909);
            if (view != null) {
                CustomGPAdapterSpecific.pause(view);
            }
        } catch (Throwable e) {
        }
    }

    public void resume(VsActivity activity) {
        try {
            View view = activity.findViewById(909090909);
            if (view != null) {
                CustomGPAdapterSpecific.resume(view);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Reached from ControlVsActivityData.onDestroy; the view with id 909090909 is destroyed
     * through the adapter when present.
     */
    public void destroy(VsActivity activity) {
        try {
            View view = activity.findViewById(909090909);
            if (view != null) {
                CustomGPAdapterSpecific.destroy(view);
            }
        } catch (Throwable e) {
        }
    }

    public void resume(Activity activity) {
        try {
            View view = activity.findViewById(909090909);
            if (view != null) {
                CustomGPAdapterSpecific.resume(view);
            }
        } catch (Throwable e) {
        }
    }

    public void destroy(Activity activity) {
        try {
            View view = activity.findViewById(909090909);
            if (view != null) {
                CustomGPAdapterSpecific.destroy(view);
            }
        } catch (Throwable e) {
        }
    }

    public String getSettingsValue(Context context, String code) {
        return ControlSettingsOnlineGp.getSettingsValue(context, code);
    }

    /**
     * The app-wall action in the screen's title bar.
     */
    public void addCustomMenu(Activity activity) {
        ControlAppWallsToToolbar.addAppWallToMenuAndCheck(activity);
    }

    /**
     * The banner in the screen's custom view.
     */
    public void addCustomView(LinearLayout linearLayout, Activity activity) {
        ControlAds.addAdMob(linearLayout, activity);
    }

    /**
     * This app places no dashboard buttons of its own: the default buttons are shown.
     */
    public boolean handleSystemActions(ActivitySystem activitySystem, List<SystemAction> listSystemAction, LinearLayout linearLayout, Integer buttonSize) {
        return false;
    }

    /**
     * This app shows no promo on the dashboard.
     */
    public void addPromoSystem(ActivityOblaZaCommon activity) {
    }

    /**
     * This app adds nothing to a document's form.
     */
    public void initDocument(OblaZaActivityDocument activityDocument) {
    }
}
