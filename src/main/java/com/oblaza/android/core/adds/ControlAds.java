/*
 * Fills a screen's banner area and reads ad settings from the app manifest. addAdMob skips
 * phone-sized screens in landscape, clears the container and posts a ShowAdsThread to the UI
 * thread. showAdMobAd1 adds nothing when an Appodeal id is set; otherwise it adds an AdMob view
 * built from the online id or the manifest id, or else an AppBrain banner when that is enabled.
 * The two getMetaDataId variants read one manifest meta-data key and fall back to an empty string
 * or a caller default, including on lookup errors.
 */
package com.oblaza.android.core.adds;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewDatabase;
import android.widget.LinearLayout;

import com.appbrain.AppBrainBanner;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.data.ControlConfigAppsGp;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.view.control.ControlDisplaySize;

public final class ControlAds {


    /**
     * Makes each given view inert by removing its listener and its clickability. Null entries are
     * skipped, and zero views is allowed.
     */
    public static void nullClickListeners(View... views) {
        for (final View view : views) {
            if (view != null) {
                view.setOnClickListener(null);
                view.setClickable(false);
            }
        }
    }


    public static void addAdMob(LinearLayout mAdMobView, final Activity activity) {
        try {
            // Phone-sized screens in landscape get no ad at all. Any exception while adding is
            // printed.
            if (ControlDisplaySize.isLandscapeAndPhoneSize(activity)) {
                return;
            }

            addAdReal(mAdMobView, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void addAdReal(final LinearLayout mAdMobView, Activity activity) {
        if (mAdMobView == null) {
            return;
        }


        // Clearing first keeps repeated calls from stacking banners in the same container.
        mAdMobView.removeAllViews();

        showAdMobAd(mAdMobView, activity);
    }



    private static final boolean disableAds = false;


    private static void showAdMobAd(LinearLayout layout, Activity activity) {
        // Views may only be changed on the UI thread; runOnUiThread runs the task at once when it
        // is already called from that thread.
        activity.runOnUiThread(
                new ShowAdsThread(layout, activity));
    }


    static void showAdMobAd1(LinearLayout layout,
                             Activity activity) {
        final String settingsValueAppodealId = CommandCustomImpl.getSettingsValueAppodealId(activity);

        // A non-empty Appodeal id means this layout stays empty: neither an AdMob view nor an
        // AppBrain banner is added.
        if (settingsValueAppodealId != null && !settingsValueAppodealId.isEmpty()) {
            return;
        }


        final View adView = getAdMobView(activity);

        if (adView != null) {
            try {
                // the ad view needs a working WebView, which may be missing on some devices
                if (WebViewDatabase.getInstance(activity) == null) {
                    return;
                }


            } catch (Exception e) {
                // An exception from the WebView check also skips the ad rather than adding a view
                // that may not work.
                return;
            }

            adView.setId(909090909);

            layout.addView(adView);
        } else if (ControlConfigAppsGp.isShowAppBrain()) {
            showAppBrainBanner(layout, activity);
        }
    }


    private static void showAppBrainBanner(LinearLayout linearLayout, Activity activity) {
        final View adView = new AppBrainBanner(activity);

        linearLayout.addView(adView);
    }


    private static View getAdMobView(Activity activity) {
        // The online id is tried first when AppBrain settings exist. An empty id, a null view or
        // an exception falls through to the manifest key admobId.
        if (ControlConfigAppsGp.isAppBrainSettingsAvailable()) {

            final String id = ControlSettingsOnlineGp.getAdMobId(activity);

            if (!ConstMethods.isEmptyOrNull(id)) {
                try {
                    final View view = CustomGPAdapterSpecific.getAdMobView(activity,
                            id);

                    if (view != null) {
                        return view;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        final String id = getAdMobId(activity);

        if (!ConstMethods.isEmptyOrNull(id)) {
            try {
                final View view = CustomGPAdapterSpecific.getAdMobView(activity,
                        id);

                if (view != null) {
                    return view;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }


    /**
     * Each missing step (no application info, no meta-data, no key, an empty value) yields "".
     * Non-string values go through toString, so an integer 5 gives "5".
     */
    private static String getMetaDataId(Context context, String name) {
        try {
            String pkgName = context.getPackageName();
            final ApplicationInfo ai = context.getPackageManager().
                    getApplicationInfo(pkgName, PackageManager.GET_META_DATA);

            if (ai == null) {
                return "";
            }

            final Bundle metaDatas = ai.metaData;

            if (metaDatas == null) {
                return "";
            }

            final Object data = metaDatas.get(name);

            if (data == null) {
                return "";
            }

            final String value = data.toString();

            if (ConstMethods.isEmptyOrNull(value)) {
                return "";
            }

            return value;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Same lookup, but each miss returns defaultValue. A lookup error such as
     * NameNotFoundException is printed and also returns defaultValue. Integers are converted with
     * String.valueOf, so 42 gives "42".
     */
    public static String getMetaDataId(Context context, String name, String defaultValue) {
        try {
            String pkgName = context.getPackageName();
            final ApplicationInfo ai = context.getPackageManager().
                    getApplicationInfo(pkgName, PackageManager.GET_META_DATA);

            if (ai == null) {
                return defaultValue;
            }

            final Bundle metaDatas = ai.metaData;

            if (metaDatas == null) {
                return defaultValue;
            }

            final Object data = metaDatas.get(name);

            if (data == null) {
                return defaultValue;
            }

            if (data instanceof Integer) {
                return String.valueOf((Integer) data);
            }

            final String value = data.toString();

            if (ConstMethods.isEmptyOrNull(value)) {
                return defaultValue;
            }

            return value;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }


    private static String getAdMobId(Activity activity) {
        isInEU(activity);

        final String pubIdKey = "admobId";

        return getMetaDataId(activity, pubIdKey);
    }


    /**
     * True only when the meta-data text is exactly "true". A boolean manifest value of true
     * becomes "true" through toString and counts as well.
     */
    public static boolean getNoInterestial(Activity activity) {
        final String inter = "noInterestial";

        final String data = getMetaDataId(activity, inter);

        if (data == null) {
            return false;
        }


        return "true".equals(data);
    }


    public static boolean isInEU(Activity activity) {
        return CustomGPAdapterSpecific.isInEU(activity);
    }


    /**
     * Same check as the Activity overload, for callers that hold only a Context.
     */
    public static boolean isInEU(Context activity) {
        return CustomGPAdapterSpecific.isInEU(activity);
    }
}
