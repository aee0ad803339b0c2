/*
 * Receives the camera widget's broadcasts. Play and Stop actions switch playback, the three alarm
 * actions redraw a widget, and the standard lifecycle broadcasts go through AppWidgetProvider to
 * onUpdate, onDeleted and onDisabled. The actual work is passed to the widget control classes,
 * which share this instance's Handler. Subclasses supply names, classes, the layout and the alarm
 * event name.
 */
package com.oblaza.cameras.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.vs.android.cameras.comp.ControlLoadBitmap;
import com.oblaza.android.core.adds.ControlAppWall;
import com.oblaza.android.core.controls.ControlBugs;

abstract public class BaseCameraAppWidgetProvider extends AppWidgetProvider {
// ------------------------------ FIELDS ------------------------------

    static String PLAY = "Play";
    static String STOP = "Stop";
    /**
     * Created together with the provider, so it posts to the Looper of the thread that constructs
     * the receiver; every widget update is given this handler.
     */
    Handler handler = new Handler();

// -------------------------- OTHER METHODS --------------------------

    abstract protected String getEventName();

    abstract public String getClassName();

    abstract public Class<?> getClassOf();

    abstract public Class<?> getConfigurationClassOf();

    abstract public int getLayoutId();

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ControlLogWidget.log("KameraIdeAppWidgetProvider.onReceive()");
        ControlLogWidget.log("KameraIdeAppWidgetProvider.onReceive() akcija " + intent.getAction());
        try {
            // Failures in the ad library setup are ignored, so the broadcast is still handled.
            ControlAppWall.initAppBrain(context, false);
        } catch (Throwable e) {

        }
        try {
            // Play and Stop restart the bitmap pool before changing playback; each of the three
            // update alarm actions leads to the same redraw.
            if (PLAY.equals(intent.getAction())) {
                ControlLoadBitmap.restartPool(context);
                ControlPlayStopCameraWidget.playCamera(context, intent, this);
            } else if (STOP.equals(intent.getAction())) {
                ControlLoadBitmap.restartPool(context);
                ControlPlayStopCameraWidget.stopCamera(context, intent, this);
            } else if (ControlWidgetAlarms.VISION_WIDGET_UPDATE_22.equals(intent.getAction())) {
                updateWidget(context, intent);
            } else if (ControlWidgetAlarms.VISION_WIDGET_UPDATE_11.equals(intent.getAction())) {
                updateWidget(context, intent);
            } else if (ControlWidgetAlarms.VISION_WIDGET_UPDATE_42.equals(intent.getAction())) {
                updateWidget(context, intent);
            } else {
                // Any other action goes to AppWidgetProvider, which dispatches it to the lifecycle
                // callbacks. A Throwable from any branch is reported instead of being thrown.
                super.onReceive(context, intent);
            }
        }
        catch (Throwable e) {
            ControlBugs.sendExceptionAsEvent(e);
        }
    }

    private void updateWidget(Context context, Intent intent) {
        ControlUpdateWidget.updateWidget(context, intent, this, handler);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ControlUpdateWidget.updateAll(context, appWidgetManager, appWidgetIds, this, handler);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        ControlDeleteCameraWidget.delete(context, appWidgetIds, getEventName());
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
        // Called when the last widget of this provider is removed, so every alarm for this event
        // name is cancelled.
        try {
            ControlLogWidget.log("BaseViPutnikCameraAppWidgetProvider.onDisabled()");
            ControlWidgetAlarms.cancelAllAlarms(context, getEventName());
        }
        catch (Throwable e) {
            ControlBugs.sendExceptionAsEvent(e);
        }
    }
}
