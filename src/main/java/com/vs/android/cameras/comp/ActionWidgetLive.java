/*
 * Refreshes one home-screen widget with a camera image. executeSlow has the LiveImageView load a
 * widget bitmap and keeps it in a weak reference. updateAfterSlow then writes that bitmap and the
 * camera name stored for the widget id into the RemoteViews and hands them to AppWidgetManager. If
 * executeSlow has not run or has failed, only the title is refreshed. Errors in either step are
 * reported or printed and never rethrown.
 */
package com.vs.android.cameras.comp;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.vs.android.cameras.R;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.core.Action;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.cameras.widget.BaseCameraAppWidgetProvider;
import com.oblaza.cameras.widget.ControlLogWidget;
import com.oblaza.cameras.widget.WidgetPrefs;

import java.lang.ref.WeakReference;

public class ActionWidgetLive  implements Action {
	
	final LiveImageView liveImageView;
	final Context context ;
	final AppWidgetManager appWidgetManager;
	int appWidgetId;
	final WidgetPrefs widgetPrefs;
	final RemoteViews remoteViews;
	
	/**
	 * Set by executeSlow and cleared when it fails; being weak, the bitmap may be collected before
	 * updateAfterSlow, which then proceeds as if there were no bitmap.
	 */
	WeakReference<Bitmap> bitmapReference ;
	

	public ActionWidgetLive(LiveImageView liveImageView,
			BaseCameraAppWidgetProvider cameraIdeAppWidgetProvider,
			Context context, AppWidgetManager appWidgetManager,int appWidgetId,
			WidgetPrefs widgetPrefs, RemoteViews remoteViews) {
		
		this.liveImageView = liveImageView;
		this.context = context;
		this.appWidgetManager = appWidgetManager;
		this.widgetPrefs = widgetPrefs;
		this.remoteViews = remoteViews;
		this.appWidgetId = appWidgetId;
	}

	/**
	 * No preparation is done here; all the work happens in executeSlow and updateAfterSlow.
	 */
	@Override
	public void init() {

	}

	@Override
	public void executeSlow() {
		
		try {
			ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() ucitavam sliku");
		
			// With no view, bitmapReference keeps its previous value, which is null on a fresh
			// instance.
			if (liveImageView != null ) {
				liveImageView.loadBitmapForWidget();
				// The error text is only logged; the bitmap is still kept even when an error is
				// present.
				String error =  liveImageView.getError();
				ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() ima li greske " + error);
				Bitmap bitmap =  liveImageView.getBitmap();
				bitmapReference = new WeakReference<Bitmap>(bitmap);
			}
		}
		catch (Throwable t) {
			// Any Throwable, including Errors, is reported, and the stored reference is cleared so
			// the update shows only the title.
			ControlBugs.sendExceptionAsEvent(context, t);
			bitmapReference = null;
		}
 	}

	@Override
	public String getMessage() {
		return ConstTextCameras.UČITAVAM_PODATKE_O_KAMERAMA;
	}

	@Override
	public String getTitle() {
		return ConstTextCameras.UČITAVAM_PODATKE_KAMERE;
	}
	
	private static void updateWithBitmap(final Context context, final AppWidgetManager appWidgetManager,
			int appWidgetId,WidgetPrefs widgetPrefs,RemoteViews views,Bitmap bitmap) {
		
		
		// A null bitmap leaves the image the RemoteViews already holds; the title and the widget
		// update still run.
		if (bitmap != null) {
			ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() postavljam sliku");
			ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() postavljam sliku 2");
			views.setImageViewBitmap(R.id.IVKameraIdeWidget,bitmap);
			ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() postavljam sliku 3");
		}
		
		ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() nastavljam 1");
		// The camera name is read from the widget prefs by widget id on every update.
		String cameraName = widgetPrefs.getCameraName(context,appWidgetId);
		
		views.setTextViewText(R.id.TVKameraTitleWidget, cameraName);
		
		ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() nastavljam 2");
		// Tell the AppWidgetManager to perform an update on the current app widget
		
		
		appWidgetManager.updateAppWidget(appWidgetId, views);
		ControlLogWidget.log("KameraIdeAppWidgetProvider.onUpdate() nastavljam 3");

	}

	@Override
	public void updateAfterSlow() {
		try {
		    // A single null-safe read covers both cases: no reference stored, or a bitmap already
		    // collected.
		    Bitmap bitmap = bitmapReference != null ? bitmapReference.get() : null;
			updateWithBitmap(context,appWidgetManager,appWidgetId,widgetPrefs,remoteViews,bitmap);
		}
		catch (Throwable  tt) {
			// Failures are only printed, so the widget keeps whatever it showed after its last
			// successful update.
			System.out.println("ActionWidgetLive.updateAfterSlow()exception  " + tt.getMessage());
			System.out.println("ActionWidgetLive.updateAfterSlow()exception  " + tt.getClass().getName());
		}
		
	}

}
