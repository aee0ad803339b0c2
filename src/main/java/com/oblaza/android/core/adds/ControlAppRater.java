/*
 * Shows the AndroidRate dialog when asked to at launch. AppRate is configured to require 2 days
 * since install and 3 launches, to remind again after 2 days, and to offer a later button; monitor
 * records the launch. The dialog then appears only if those conditions hold, and an event is
 * logged. Nothing happens when the flag is false or the activity is null, and any failure is
 * printed.
 */
package com.oblaza.android.core.adds;

import android.app.Activity;

import com.oblaza.android.core.controls.ControlEvents;

import hotchemi.android.rate.AppRate;

import timber.log.Timber;

final class ControlAppRater {

    public static void show(boolean showRateDialogAtLaunch, Activity activity) {
        if (!showRateDialogAtLaunch) {
            return;
        }

        if (activity == null)
            return;

        try {
            AppRate.with(activity)
                    .setInstallDays(2)
                    .setLaunchTimes(3)
                    .setRemindInterval(2)
                    .setShowLaterButton(true)
                    .setDebug(false)
                    .setOnClickButtonListener(which -> Timber.d(Integer.toString(which))) // callback listener.
                    .monitor()
            ;

            AppRate.showRateDialogIfMeetsConditions(activity);

            ControlEvents.logEvent();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
