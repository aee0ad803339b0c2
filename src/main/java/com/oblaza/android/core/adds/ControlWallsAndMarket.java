/*
 * Holds share and rating labels and decides whether LeadBolt ads show; isShowLeadBolt returns
 * false on every path.
 */
package com.oblaza.android.core.adds;

import android.app.Activity;

import com.vs.android.text.ConstText;
import com.oblaza.androidviewgpcore.R;

public class ControlWallsAndMarket {

    public final static String LIKEOURAPPONMARKET = "likeourapponmarket";

    public static String getLabelShareAppName(Activity activity) {

        String text = ConstText.PODELI_SA_DRUGIMA;
        // Appends a space and the quoted app name: with app name Notes the result is the share
        // text followed by "Notes" in quotes.
        String appName = " \"" + activity.getString(R.string.app_name) + "\"";
        text += appName;
        return text;
    }

    public static boolean isShowLeadBolt(Activity activity) {

        if (CustomGPAdapterSpecific.isAppStoreWithoutGooglePlay()) {
            return false;
        }
        boolean show = false;

        return show;
    }

    public static final String LIKE_IT_RATE_IT = "Like it? Rate it.";

}
