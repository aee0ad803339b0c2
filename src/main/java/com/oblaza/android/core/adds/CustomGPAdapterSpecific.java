package com.oblaza.android.core.adds;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the app's AdMob adapter: no ad is ever shown, so whatever waits for an ad goes on
 * at once.
 */
public class CustomGPAdapterSpecific {

    /**
     * Creates no ad instance and returns false; unless only loading, the listener runs now.
     */
    public boolean initCustom(FragmentActivity activity, String adUnitId, boolean justLoad,
            boolean justShow, String appodealId, boolean showInSpecifiedUsageNumber,
            ListenerExecute listener) {
        if (!justLoad) {
            executeAction(listener);
        }
        return false;
    }

    void executeAction(ListenerExecute listener) {
        if (listener != null) {
            listener.execute();
        }
    }

    public static View getAdMobView(Activity activity, String id) {
        return null;
    }

    public static void pause(View view) {
    }

    public static void resume(View view) {
    }

    public static void destroy(View view) {
    }

    public static boolean isInEU(Context context) {
        return false;
    }
}
