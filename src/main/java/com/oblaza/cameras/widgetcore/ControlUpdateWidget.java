/*
 * Redraws widgets. For an id whose prefs load, it builds RemoteViews from the provider's layout
 * and wires the settings, play and stop buttons to PendingIntents. It shows Play or Stop by the
 * saved play flag, then hands everything to ControlDownloadImage to fetch the camera picture.
 * updateAll and updateWidget both go through updateForId, whose catch reports failures per id.
 */
package com.oblaza.cameras.widgetcore;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.android.live.comp.LiveImageView;

final class ControlUpdateWidget {

    /**
     * Catching per id means one widget's failure does not stop the rest of updateAll.
     */
    public static void updateForId(Context context, AppWidgetManager appWidgetManager, int appWidgetId, BaseCameraAppWidgetProvider appWidgetProvider, Handler handler) {
        try {
            updateForIdReal(context, appWidgetManager, appWidgetId, appWidgetProvider, handler);
        } catch (Throwable ex) {
            ControlBugsSimple.sendExceptionAsEvent(ex);
        }
    }

    /**
     * FLAG_ONE_SHOT lets each PendingIntent fire once. FLAG_IMMUTABLE is required when targeting
     * Android 12 or later.
     */
    private static final int FLAG_ONE_SHOT = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;

    private static void updateForIdReal(Context context, AppWidgetManager appWidgetManager, int appWidgetId, BaseCameraAppWidgetProvider appWidgetProvider, Handler handler) {

        WidgetPrefs prefs = new WidgetPrefs();
        // Ids whose prefs don't load get no redraw at all.
        if (prefs.load(context, appWidgetId)) {

            LiveImageView liveImageView = new LiveImageView(context);
            // Initialised with the saved source URL so ControlDownloadImage fetches from that
            // camera.
            liveImageView.init(prefs.getCameraSource(context, appWidgetId));

            final Intent configIntent =
                    new Intent(context, appWidgetProvider.getConfigurationClassOf());

            configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // The widget id is the request code, so each widget gets its own PendingIntent even
            // though the intents differ only in extras, which PendingIntent matching ignores.
            final PendingIntent configPendingIntent = PendingIntent.getActivity(context, appWidgetId, configIntent, FLAG_ONE_SHOT);

            final RemoteViews views =
                    new RemoteViews(context.getPackageName(), appWidgetProvider.getLayoutId());
            views.setOnClickPendingIntent(R.id.BCameraSettingsWidget, configPendingIntent);

            final Intent intentActionPlay =
                    new Intent(context, appWidgetProvider.getClassOf());
            intentActionPlay.setAction(BaseCameraAppWidgetProvider.PLAY);
            intentActionPlay.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Play and stop use the same request code but different actions, so they stay separate
            // PendingIntents.
            final PendingIntent pendingPlay =
                    PendingIntent.getBroadcast(context, appWidgetId, intentActionPlay, FLAG_ONE_SHOT);
            views.setOnClickPendingIntent(R.id.BCameraPlayWidget, pendingPlay);

            final Intent intentActionStop =
                    new Intent(context, appWidgetProvider.getClassOf());
            intentActionStop.setAction(BaseCameraAppWidgetProvider.STOP);
            intentActionStop.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            final PendingIntent pendingIntentStopAction =
                    PendingIntent.getBroadcast(context, appWidgetId, intentActionStop, FLAG_ONE_SHOT);
            views.setOnClickPendingIntent(R.id.BCameraStopWidget, pendingIntentStopAction);

            // Example: after Play, isPlay is true, so Play is hidden and Stop is shown. After
            // Stop, the opposite holds.
            if (prefs.isPlay(context, appWidgetId)) {
                views.setViewVisibility(R.id.BCameraPlayWidget, View.GONE);
                views.setViewVisibility(R.id.BCameraStopWidget, View.VISIBLE);
            } else {
                views.setViewVisibility(R.id.BCameraPlayWidget, View.VISIBLE);
                views.setViewVisibility(R.id.BCameraStopWidget, View.GONE);
            }

            // Receives the fully wired views, the prefs and the Handler. appWidgetManager is
            // passed so the views can be pushed once the picture is ready.
            ControlDownloadImage.updateBitmap(handler, context, appWidgetManager, appWidgetId, prefs, liveImageView, views);


        }
    }

    /**
     * An empty id array does nothing. The outer catch only covers the loop itself, since
     * updateForId catches per id.
     */
    public static void updateAll(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, BaseCameraAppWidgetProvider baseCameraAppWidgetProvider, Handler handler) {
        try {
            // Update each of the widgets
            for (int appWidgetId : appWidgetIds) {
                updateForId(context, appWidgetManager, appWidgetId, baseCameraAppWidgetProvider, handler);
            }
        } catch (Throwable ex) {
            ControlBugsSimple.sendExceptionAsEvent(ex);
        }
    }

    /**
     * Used for the custom update actions. Missing extras or an invalid id means no redraw.
     */
    public static void updateWidget(Context context, Intent intent, BaseCameraAppWidgetProvider baseCameraAppWidgetProvider, Handler handler) {
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            final int appWidgetId =
                    intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                final AppWidgetManager appWidgetManager =
                        AppWidgetManager.getInstance(context);
                ControlUpdateWidget.updateForId(context, appWidgetManager, appWidgetId, baseCameraAppWidgetProvider, handler);
            }
        }
    }

}
