/*
 * Guarded entry points for AppBrain, the rate dialog and the ad settings. Each method catches
 * Throwable and prints it, so no failure reaches the caller; in that case the getters return null.
 * The public static disableForTesting flag stops the rate dialog, AppBrain display and
 * interstitial paths before any analytics event is logged. Settings reads go through
 * getSettingsReal, which prefers the online value from CustomGPAdapter and falls back to the
 * manifest metadata.
 */
package com.oblaza.android.core.adds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.data.ControlConfigAppsGp;

public class ControlAddAppBrainReal {

    static void initAppRater(Activity activity, boolean showOnStart) {
        try {
            if (disableForTesting) {
                return;
            }

            ControlAppRater.show(showOnStart, activity);
        } catch (Throwable e) {
			e.printStackTrace();
		}
    }


    static void initAppBrain(Application application) {
        try {
            CustomGPAdapter.initAppBrain(application);
        } catch (Throwable e) {
			e.printStackTrace();
		}
    }


    static void initAppBrain(Context context) {
        try {
            CustomGPAdapter.initAppBrain(context);
        } catch (Throwable e) {
			e.printStackTrace();
		}
    }


    static void showAppBrain(Activity activity) {
        try {
            if (disableForTesting) {
                return;
            }

            ControlAnalytics.logEvent();


            CustomGPAdapter.showAppBrain(activity);

        } catch (Throwable e) {
			e.printStackTrace();
		}
    }



    public static void maybeShowInterstitial(Activity activity) {
        try {
            if (disableForTesting) {
                return;
            }

            ControlAnalytics.logEvent();


            CustomGPAdapter.maybeShowInterstitial(activity);

        } catch (Throwable e) {
			e.printStackTrace();
		}
    }


    /**
     * Mutable from anywhere; it is read on each call, so setting it before the ad paths run is
     * enough.
     */
    public static boolean disableForTesting = false;


    static String getSettingsValue(Context context, String settingsKey) {
        try {
            return getSettingsReal(context, settingsKey, "");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }




    static String getShowOnExitApp(Activity activity) {
        try {
            return getSettingsReal(activity, "showonexit", "no");
        } catch (Throwable e) {
			e.printStackTrace();
		}

        return null;
    }


    static String getShowOnExitAppAlways(Activity activity) {
        try {
            return getSettingsReal(activity, "showonexitalways", "no");
        } catch (Throwable e) {
			e.printStackTrace();
		}

        return null;
    }


    static String getAdMobId(Activity activity) {
        try {
            ControlAds.isInEU(activity);

            return getSettingsReal(activity, "amid", "");
        } catch (Throwable e) {
			e.printStackTrace();
		}

        return null;
    }


    /**
     * Reads the manifest through ControlAds.getMetaDataId when AppBrain is not possible, or when
     * the online value is null, empty or equal to the default. Example for showonexit with default
     * "no": an online "yes" is returned as is, while an online "no" reads the manifest, which also
     * yields "no" when the key is absent.
     */
    private static String getSettingsReal(Context context, String settingsKey, String defaultValue) {
        if (!ControlConfigAppsGp.isAppBrainPossible()) {
            return ControlAds.getMetaDataId(context, settingsKey, defaultValue);
        }

        final String value =  CustomGPAdapter.getSettingsReal(settingsKey, defaultValue);

        if (value == null) {
            return ControlAds.getMetaDataId(context, settingsKey, defaultValue);
        }

        if (value.isEmpty()) {
            return ControlAds.getMetaDataId(context, settingsKey, defaultValue);
        }

        if (value.equals(defaultValue)) {
            return ControlAds.getMetaDataId(context, settingsKey, defaultValue);
        }

        return value;
    }


}
