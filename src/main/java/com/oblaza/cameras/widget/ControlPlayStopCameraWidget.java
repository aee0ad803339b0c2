/*
 * Handles the widget's Play and Stop broadcasts. Each reads the widget id from the intent, saves
 * the play state in WidgetPrefs, starts or cancels the refresh alarm, and redraws that widget.
 * Intents without extras or without a valid id are ignored.
 */
package com.oblaza.cameras.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ControlPlayStopCameraWidget {
// -------------------------- STATIC METHODS --------------------------

    static void playCamera(Context context, Intent intent, BaseCameraAppWidgetProvider widjetProvider) {
        ControlLogWidget.log("KameraIdeAppWidgetProvider.onReceive() play");
        Bundle extras = intent.getExtras();
        if (null != extras) {
            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (AppWidgetManager.INVALID_APPWIDGET_ID != appWidgetId) {
                WidgetPrefs prefs = new WidgetPrefs();
                // The play state is saved and the alarm started before the redraw below.
                prefs.startPlay(context, appWidgetId);
                ControlWidgetAlarms.startCameraAlarm(context, appWidgetId, widjetProvider.getEventName());

                ControlUpdateWidget.updateForId(context, AppWidgetManager.getInstance(context), appWidgetId, widjetProvider, widjetProvider.getHandler());
            }
        }
    }

    static void stopCamera(Context context, Intent intent, BaseCameraAppWidgetProvider widjetProvider) {
        ControlLogWidget.log("KameraIdeAppWidgetProvider.onReceive() stop");
        Bundle extras = intent.getExtras();
        if (null != extras) {
            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            // Stop mirrors play: the state is saved as stopped and this id's alarm is cancelled
            // under the provider's event name, both before the redraw.
            if (AppWidgetManager.INVALID_APPWIDGET_ID != appWidgetId) {
                WidgetPrefs prefs = new WidgetPrefs();
                prefs.stopPlay(context, appWidgetId);
                ControlWidgetAlarms.cancelAlarm(context, appWidgetId, widjetProvider.getEventName());

                ControlUpdateWidget.updateForId(context, AppWidgetManager.getInstance(context), appWidgetId, widjetProvider, widjetProvider.getHandler());
            }
        }
    }
}
