/*
 * Rebuilds a configured camera widget's RemoteViews and hands them to ControlDownloadImage, which
 * fetches the picture and pushes the result. updateAll and updateWidget both funnel into
 * updateForId, which traps every Throwable so one failing widget cannot stop the others.
 * updateForIdReal reads WidgetPrefs, wires three click targets (settings activity, play broadcast,
 * stop broadcast) and shows either the play or the stop button according to the stored play state.
 * Widgets whose presence flag was never stored are skipped without any view update.
 */
package com.oblaza.cameras.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.LiveImageView;
import com.oblaza.android.core.controls.ControlBugs;

public class ControlUpdateWidget
{

    public static void updateForId(Context context, AppWidgetManager appWidgetManager, int id, BaseCameraAppWidgetProvider provider, Handler handler)
    {
        try
        {
            // Any exception is reported as an event and swallowed, so callers looping over ids
            // continue with the next widget.
            updateForIdReal(context, appWidgetManager, id, provider, handler);
        }
        catch (Throwable e)
        {
            ControlBugs.sendExceptionAsEvent(e);
        }

    }


    private static void updateForIdReal(Context context, AppWidgetManager appWidgetManager, int id, BaseCameraAppWidgetProvider provider, Handler handler)
    {
        WidgetPrefs prefs = new WidgetPrefs();
        // The presence flag is written by WidgetPrefs.store; until then the widget is treated as
        // unconfigured and left untouched.
        boolean isPresent = prefs.load(context, id);
        if (isPresent)
        {
            // The view is only initialised with the stored source here; loading the picture is
            // left to updateBitmap.
            LiveImageView imageView = new LiveImageView(context);
            imageView.init(prefs.getCameraSource(context, id));


            // set on click
            Intent intent = new Intent(context, provider.getConfigurationClassOf());
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);

            // The widget id doubles as the request code, so each widget gets its own PendingIntent
            // instead of sharing one with other widgets.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, getIntentType());


            // A fresh RemoteViews is built on each update, so every click target and visibility
            // must be set again below.
            RemoteViews views = new RemoteViews(context.getPackageName(), provider.getLayoutId());
            views.setOnClickPendingIntent(R.id.BKameraSettingsWidget, pendingIntent);

            // play widget
            Intent playIntent = new Intent(context, provider.getClassOf());
            // Play and stop share the same component and request code, so the differing action is
            // what keeps their two broadcasts apart.
            playIntent.setAction(BaseCameraAppWidgetProvider.PLAY);
            playIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
            PendingIntent playPendingIntent = PendingIntent.getBroadcast(context, id, playIntent, getIntentType());

            views.setOnClickPendingIntent(R.id.BKameraPlayWidget, playPendingIntent);

            // stop widget
            Intent stopIntent = new Intent(context, provider.getClassOf());
            stopIntent.setAction(BaseCameraAppWidgetProvider.STOP);
            stopIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
            PendingIntent stopPendingIntent = PendingIntent.getBroadcast(context, id, stopIntent, getIntentType());

            views.setOnClickPendingIntent(R.id.BKameraStopWidget, stopPendingIntent);


            // While playing, only the stop button is visible, and while stopped only play is; with
            // no stored value isPlay returns true, so a new widget shows stop.
            if (prefs.isPlay(context, id))
            {
                views.setViewVisibility(R.id.BKameraPlayWidget, View.GONE);
                views.setViewVisibility(R.id.BKameraStopWidget, View.VISIBLE);

            }
            else
            {
                views.setViewVisibility(R.id.BKameraPlayWidget, View.VISIBLE);
                views.setViewVisibility(R.id.BKameraStopWidget, View.GONE);
            }

            // From here on the views, prefs and image view are owned by updateBitmap, which is
            // expected to set the image and title and push the result.
            ControlDownloadImage.updateBitmap(handler, context, appWidgetManager, id, prefs, imageView, views, provider);

        }
    }

    public static void updateAll(Context context, AppWidgetManager appWidgetManager, int[] ids, BaseCameraAppWidgetProvider provider, Handler handler)
    {
        try
        {
            // A null ids array throws here and is caught below; individual widget failures are
            // already caught inside updateForId.
            for (int appWidgetId : ids)
            {
                updateForId(context, appWidgetManager, appWidgetId, provider, handler);
            }
        }
        catch (Throwable e)
        {
            ControlBugs.sendExceptionAsEvent(e);
        }
    }


    /**
     * Used when an intent carries a single widget id in its extras, for example a play, stop or
     * alarm broadcast.
     */
    public static void updateWidget(Context context, Intent intent, BaseCameraAppWidgetProvider provider, Handler handler)
    {
        Bundle extras = intent.getExtras();
        if (extras != null)
        {
            // A missing extra yields INVALID_APPWIDGET_ID, so absent and invalid ids take the same
            // path.
            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID)
            {
                ControlLogWidget.log("BaseViPutnikCameraAppWidgetProvider.updateWidget() " + appWidgetId);
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                ControlUpdateWidget.updateForId(context, appWidgetManager, appWidgetId, provider, handler);
                return;
            }
            else
            {
                ControlLogWidget.log("BaseViPutnikCameraAppWidgetProvider.updateWidget() ima invalid id => " + appWidgetId);
            }
        }
        else
        {
            ControlLogWidget.log("BaseViPutnikCameraAppWidgetProvider.updateWidget() extras je null ");
        }

        // Reached only when no usable id was found; the valid case returns early above.
        ControlLogWidget.log("BaseViPutnikCameraAppWidgetProvider.updateWidget() nema id");

    }


    /**
     * Single place for the flags shared by all three PendingIntents; FLAG_ONE_SHOT lets each one
     * be sent only once, and this class rebuilds them on every update.
     */
    private static int getIntentType()
    {
        return PendingIntent.FLAG_ONE_SHOT;
    }




}
