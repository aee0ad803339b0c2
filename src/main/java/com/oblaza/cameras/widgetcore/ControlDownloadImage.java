/*
 * Fetches a widget's camera image away from the calling thread and hands the result back through a
 * Handler. updateBitmap queues work on the shared pool of ControlLoadBitmap. That pool thread
 * wraps the request in an ActionWidgetLive and calls runSlowInThreadSilent, which runs init on the
 * pool thread and executeSlow on a new thread, then posts the action to the handler through
 * runnableAfterProgress.
 */
package com.oblaza.cameras.widgetcore;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Handler;
import android.widget.RemoteViews;

import com.oblaza.android.cameras.comp.ActionWidgetLive;
import com.oblaza.android.core.Action;
import com.oblaza.android.core.progress.RunnableAction;
import com.oblaza.android.live.comp.ControlLoadBitmap;
import com.oblaza.android.live.comp.LiveImageView;

public class ControlDownloadImage {
// ------------------------------ FIELDS ------------------------------

    protected final Handler handler;
    /**
     * A single reusable runnable; setAction replaces its action before each post.
     */
    protected final RunnableAction runnableAfterProgress = new RunnableAction();
    protected Thread currentThread;

// --------------------------- CONSTRUCTORS ---------------------------

    public ControlDownloadImage(Handler handler) {
        this.handler = handler;
    }

// ------------------------------ FINAL METHODS ------------------------------

    public final Handler getHandler() {
        return handler;
    }

// -------------------------- STATIC METHODS --------------------------

    public static void updateBitmap(
            final Handler handler,
            final Context context,
            final AppWidgetManager appWidgetManager,
            final int appWidgetId,
            final WidgetPrefs prefs,
            final LiveImageView liveImageView,
            final RemoteViews views) {
        Runnable runnable = new Runnable() {
            public void run() {
                ActionWidgetLive actionWidgetLive = new ActionWidgetLive(liveImageView, context, appWidgetManager, appWidgetId, prefs, views);
                new ControlDownloadImage(handler).runSlowInThreadSilent(actionWidgetLive);
            }
        };
        ControlLoadBitmap.threadPool.execute(runnable);
    }

// -------------------------- OTHER METHODS --------------------------

    public final void runSlowInThreadSilent(final Action action) {
        // Records the thread that calls this method, which is the pool thread when reached from
        // updateBitmap, not the worker started below.
        this.currentThread = Thread.currentThread();

        Runnable runnable = new Runnable() {
            public void run() {
                action.executeSlow();
                updateAfterAction(action);
            }
        };
        // init runs on this thread before the worker starts, so it always finishes before
        // executeSlow begins.
        action.init();
        Thread thread = new Thread(runnable);
        thread.start();
    }

    public final void updateAfterAction(Action action) {
        runnableAfterProgress.setAction(action);
        Handler h = getHandler();
        // With a null handler the finished action is never posted.
        if (null != h) {
            h.post(runnableAfterProgress);
        }
    }
}
