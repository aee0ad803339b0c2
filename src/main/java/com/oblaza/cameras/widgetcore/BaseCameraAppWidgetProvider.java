/*
 * Base receiver for the camera widgets. It routes Play and Stop clicks, three custom update
 * actions and the system's update, delete and disable callbacks to the Control helpers. Subclasses
 * supply the layout, the configuration and receiver classes and the alarm event name. Errors on
 * these paths are caught and reported rather than thrown out of the receiver.
 */
package com.oblaza.cameras.widgetcore;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.oblaza.android.core.adds.ControlAppWall;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.android.library.util.ControlDebug;
import com.oblaza.android.live.comp.ControlLoadBitmap;

@SuppressWarnings("unused")
public abstract class BaseCameraAppWidgetProvider extends AppWidgetProvider {

    /**
     * Action strings put on the widget's play and stop buttons by ControlUpdateWidget and matched
     * in onReceive.
     */
    static final String PLAY = "Play";
    static final String STOP = "Stop";
    /**
     * Bound to the looper of the constructing thread and passed to every redraw.
     */
    private final Handler handler;

    public Handler getHandler() {
        return handler;
    }

    public BaseCameraAppWidgetProvider() {
        handler = new Handler();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Has its own catch so that a failure here does not stop the action handling below.
        try {
            ControlAppWall.initAppBrain(context);
        } catch (Throwable ex) {
            ControlDebug.print(ex);
        }


        try {
            final String action = intent.getAction();
            // Play and Stop restart the bitmap pool before changing the widget's play state.
            if (PLAY.equals(action)) {
                ControlLoadBitmap.restartPool(context);
                ControlPlayStopCameraWidget.playCamera(context, intent, this);
            } else if (STOP.equals(action)) {
                ControlLoadBitmap.restartPool(context);
                ControlPlayStopCameraWidget.stopCamera(context, intent, this);
            } else if ("VISION_WIDGET_UPDATE_22".equals(action)) {
                updateWidget(context, intent);
            } else if ("VISION_WIDGET_UPDATE_11".equals(action)) {
                updateWidget(context, intent);
            } else if ("VISION_WIDGET_UPDATE_42".equals(action)) {
                updateWidget(context, intent);
            } else {
                super.onReceive(context, intent);
            }
        } catch (Throwable ex) {
            ControlBugsSimple.sendExceptionAsEvent(ex);
        }
    }

    private void updateWidget(Context context, Intent intent) {
        Handler handler = getHandler();
        ControlUpdateWidget.updateWidget(context, intent, this, handler);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Handler handler = getHandler();
        ControlUpdateWidget.updateAll(context, appWidgetManager, appWidgetIds, this, handler);
    }


    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        ControlDeleteCameraWidget.delete(context, appWidgetIds, getEventName());
    }

    @Override
    public void onEnabled(Context context) {
    }

    /**
     * Called when the last widget of this provider is removed. It cancels alarms for this
     * provider's event name.
     */
    @Override
    public void onDisabled(Context context) {
        try {
            ControlWidgetAlarms.cancelAllAlarms(context, getEventName());
        } catch (Throwable ex) {
            ControlBugsSimple.sendExceptionAsEvent(ex);
        }
    }

    public abstract int getLayoutId();

    /**
     * getConfigurationClassOf is opened by the widget's settings button. getClassOf receives the
     * play and stop broadcasts.
     */
    public abstract Class<?> getConfigurationClassOf();

    public abstract Class<?> getClassOf();

    protected abstract String getEventName();

}
