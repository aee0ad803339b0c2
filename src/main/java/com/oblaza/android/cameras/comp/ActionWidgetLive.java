/*
 * Refreshes one home-screen widget with the latest live camera frame. executeSlow loads the frame
 * through LiveImageView and keeps only a weak reference to it. updateAfterSlow later reads that
 * reference and pushes the image and camera title into the RemoteViews through AppWidgetManager.
 * The two calls share bitmapReference, so updateAfterSlow must follow executeSlow. If loading
 * failed or the bitmap was collected in between, only the title changes.
 */
package com.oblaza.android.cameras.comp;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.core.Action;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.android.live.comp.LiveImageView;
import com.oblaza.cameras.widgetcore.WidgetPrefs;

import java.lang.ref.WeakReference;

public class ActionWidgetLive implements Action
{
private final int appWidgetId;
private final RemoteViews remoteViews;
private final Context context;
private final WidgetPrefs widgetPrefs;
private final AppWidgetManager appWidgetManager;
private final LiveImageView liveImageView;
/**
 * It is weak, so the frame may be collected before updateAfterSlow reads it.
 */
private WeakReference<Bitmap> bitmapReference;

/**
 * A null bitmap leaves the image already set on the RemoteViews, but the title is refreshed every
 * time.
 */
private static void updateWithBitmap(Context context, AppWidgetManager appWidgetManager, int appWidgetId, WidgetPrefs widgetPrefs, RemoteViews remoteViews, Bitmap bitmap)
{
if (bitmap != null)
{
remoteViews.setImageViewBitmap(R.id.IVCameraIdeWidget, bitmap);
}
remoteViews.setTextViewText(R.id.TVCameraTitleWidget, widgetPrefs.getCameraName(context,appWidgetId));
appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
}

public ActionWidgetLive(LiveImageView liveImageView, Context context, AppWidgetManager appWidgetManager, int appWidgetId, WidgetPrefs widgetPrefs, RemoteViews remoteViews)
{
this.liveImageView = liveImageView;
this.context = context;
this.appWidgetManager = appWidgetManager;
this.widgetPrefs = widgetPrefs;
this.remoteViews = remoteViews;
this.appWidgetId = appWidgetId;
}

@Override
public void init()
{

}

@Override
public void executeSlow()
{
try
{
// Clearing first stops a failed load from reusing the previous frame.
bitmapReference = null;
if(liveImageView != null)
{
// The load must run before getBitmap, which reads its result.
liveImageView.loadBitmapForWidget();
Bitmap b = liveImageView.getBitmap();
bitmapReference = new WeakReference<Bitmap>(b);
}
}
catch (Throwable throwable)
{
ControlBugs.sendExceptionAsEvent(context,throwable);
}
}

@Override
public void updateAfterSlow()
{
try
{
// Either no load happened or the bitmap was collected, and both cases give null here.
final Bitmap bitmap = bitmapReference != null ? bitmapReference.get() : null;
final RemoteViews finalRemoteViews = remoteViews;
updateWithBitmap(context,appWidgetManager,appWidgetId,widgetPrefs,finalRemoteViews, bitmap);
}
catch (Throwable t)
{
System.out.println("ActionWidgetLive.updateAfterSlow()exception  "+t.getMessage());
System.out.println("ActionWidgetLive.updateAfterSlow()exception  "+t.getClass().getName());
}
}
}
