/*
 * Handles the widget's Play and Stop buttons. Each reads the widget id from the broadcast and sets
 * the play flag in WidgetPrefs. It then starts or cancels that widget's alarm and redraws the
 * widget so the opposite button shows. Intents without extras or without a valid id are ignored.
 */
package com.oblaza.cameras.widgetcore;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

final class ControlPlayStopCameraWidget {

    /**
     * Prefs are changed before the redraw because updateForIdReal picks which button to show from
     * isPlay.
     */
    static void playCamera(Context context, Intent intent, BaseCameraAppWidgetProvider baseCameraAppWidgetProvider) {
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            final int appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {

                WidgetPrefs prefs = new WidgetPrefs();
                prefs.startPlay(context, appWidgetId);

                ControlWidgetAlarms.startCameraAlarm(context, appWidgetId,
                        baseCameraAppWidgetProvider.getEventName());

                final AppWidgetManager appWidgetManager =
                        AppWidgetManager.getInstance(context);
                Handler handler = baseCameraAppWidgetProvider.getHandler();
                ControlUpdateWidget.updateForId(context, appWidgetManager, appWidgetId, baseCameraAppWidgetProvider, handler);
            }
        }
    }

    /**
     * Mirror of playCamera: stopPlay and cancelAlarm, then the redraw shows the Play button again.
     */
    static void stopCamera(Context context, Intent intent, BaseCameraAppWidgetProvider baseCameraAppWidgetProvider) {
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            final int appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {

                WidgetPrefs prefs = new WidgetPrefs();
                prefs.stopPlay(context, appWidgetId);

                ControlWidgetAlarms.cancelAlarm(context, appWidgetId, baseCameraAppWidgetProvider.getEventName());

                final AppWidgetManager appWidgetManager =
                        AppWidgetManager.getInstance(context);
                Handler handler = baseCameraAppWidgetProvider.getHandler();
                ControlUpdateWidget.updateForId(context, appWidgetManager, appWidgetId, baseCameraAppWidgetProvider, handler);
            }
        }
    }


}
