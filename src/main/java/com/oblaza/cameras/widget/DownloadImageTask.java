/*
 * Loads one camera picture on a background thread and then pushes the widget's RemoteViews with
 * that picture and the camera title. The constructor captures everything onPostExecute needs,
 * since only the image view is passed to execute. A failed load is reported and becomes a null
 * bitmap, which still leads to a title-only update.
 */
package com.oblaza.cameras.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.RemoteViews;

import com.vs.android.cameras.R;
import com.oblaza.android.live.comp.LiveImageView;
import com.oblaza.cameras.widgetcore.BaseCameraAppWidgetProvider;
import com.oblaza.android.core.controls.ControlBugsSimple;

/**
 * Carries the widget id, prefs and views from the constructor through to onPostExecute.
 */
public class DownloadImageTask extends AsyncTask<LiveImageView, Void, Bitmap>
{
    private Context context;
    private AppWidgetManager appWidgetManager;
    private int appWidgetId;
    private WidgetPrefs prefs;
    private RemoteViews views;

    public DownloadImageTask(BaseCameraAppWidgetProvider baseCameraAppWidgetProvider, Context context, AppWidgetManager appWidgetManager, int appWidgetId, WidgetPrefs prefs, RemoteViews views)
    {
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
        this.prefs = prefs;
        this.views = views;

    }
    @Override
    protected Bitmap doInBackground(LiveImageView... params)
    {

        try
        {
            ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() ucitavam sliku");
            // Only the first LiveImageView passed to execute is used; loading blocks this worker
            // thread.
            params[0].loadBitmapForWidget();
            ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() ima li greske " + params[0].getError());
            return params[0].getBitmap();
        }
        catch (Throwable e)
        {
            ControlBugsSimple.sendExceptionAsEvent(e);
            // Null signals failure to onPostExecute, which then skips setting the image.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap image)
    {

        // Runs on the main thread after doInBackground, so the widget is updated from there.
        updateWithBitmap(context, appWidgetManager, appWidgetId, prefs, views, image);
    }

    private static void updateWithBitmap(Context context, AppWidgetManager appWidgetManager, int appWidgetId, WidgetPrefs prefs, RemoteViews views, Bitmap image)
    {
        // Without a bitmap the image view is left as it is in these RemoteViews.
        if (image != null)
        {
            ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() postavljam sliku");
            ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() postavljam sliku 2");
            views.setImageViewBitmap(R.id.IVKameraIdeWidget, image);

            ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() postavljam sliku 3");

        }

        ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() nastavljam 1");
        String text = prefs.getCameraName(context, appWidgetId);
        // The title is set even when the picture failed; an unset name shows as an empty string.
        views.setTextViewText(R.id.TVKameraTitleWidget, text);

        ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() nastavljam 2");
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);

        ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() nastavljam 3");
    }


}
