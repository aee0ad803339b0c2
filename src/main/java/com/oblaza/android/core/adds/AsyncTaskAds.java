/*
 * Runs ControlLibsAndAds.initOrShow off the main thread with the stored Appodeal id, start flag
 * and follow-up listener. The activity is held only weakly, so a pending task does not keep a
 * finished activity in memory. If the activity has been collected, get() yields null and that null
 * is passed on. Exceptions are printed, and the task still completes.
 */
package com.oblaza.android.core.adds;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

 class AsyncTaskAds extends AsyncTask<Void, Void, Void> {

        private final WeakReference<Activity> activityWeakReference;
        private final String settingsValueAppodealId;
        private final boolean isAdsOnStart;
        private final ListenerExecute listenerAfterInterstitial;

        public AsyncTaskAds(Activity activity, String settingsValueAppodealId, boolean isAdsOnStart, ListenerExecute listenerAfterInterstitial) {
            this.activityWeakReference = new WeakReference<>(activity);
            this.settingsValueAppodealId = settingsValueAppodealId;
            this.isAdsOnStart = isAdsOnStart;
            this.listenerAfterInterstitial = listenerAfterInterstitial;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                ControlLibsAndAds.initOrShow(activityWeakReference.get(), settingsValueAppodealId, true,
                        false, isAdsOnStart, listenerAfterInterstitial);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }
