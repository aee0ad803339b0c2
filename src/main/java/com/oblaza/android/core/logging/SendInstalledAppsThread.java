/*
 * Runnable that ensures a random user id is stored in preferences, but only while the stored
 * send-apps version is still 0. run wraps the work in a catch for Throwable, so any failure is
 * printed and never escapes the thread that runs it. The Random is created per run and passed down
 * to the id generator.
 */
package com.oblaza.android.core.logging;

import android.content.Context;

import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.prefs.ControlSettings;
import com.oblaza.android.prefs.EnumPrefs;

import java.util.Random;

class SendInstalledAppsThread implements Runnable {

    private final Context context;

    public SendInstalledAppsThread(Context context) {
        this.context = context;
    }

    private static void executeReal(final Context context) {
        final Random random = new Random();
        Long version = ControlSettings.getValueLong(context, EnumPrefs.PREF_SEND_APPS_VERSION, 0L);
        // Any nonzero stored version stops here; the default 0L is returned when nothing was
        // stored yet, so a fresh install goes on.
        if (0L != version) {
            return;
        }
        sendData(context, random);
    }

    // Creates the stored user id once, if none is saved yet
    private static void sendData(final Context context, Random random) {
        String userId = ControlSettings.getValueString(context, EnumPrefs.PREF_SEND_APPS_USER_ID, "");
        if (ConstMethods.isEmptyOrNull(userId)) {
            // Three random longs joined by dashes, so negatives keep their own minus sign: 5, -7
            // and 9 give "5--7-9".
            userId = random.nextLong() + "-" + random.nextLong() + "-" + random.nextLong();
            ControlSettings.addValue(context, EnumPrefs.PREF_SEND_APPS_USER_ID, userId);
        }
    }

    @Override
    public void run() {
        try {
            executeReal(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
