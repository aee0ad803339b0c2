package com.vs.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class T10SmokeTest {
    private void run(Class<? extends Activity> c, Intent i) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        try {
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            for (int k = 0; k < 30; k++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
            dump(a.getWindow().getDecorView(), "");
            System.out.println("OK " + c.getSimpleName() + " next=" + shadowOf(a).getNextStartedActivity());
        } catch (Throwable t) {
            System.out.println("FAIL " + c.getSimpleName());
            t.printStackTrace(System.out);
        }
    }
    static void dump(android.view.View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) {}
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + t + (v.getVisibility() != 0 ? " [hidden]" : ""));
        if (v instanceof android.view.ViewGroup) { android.view.ViewGroup g = (android.view.ViewGroup) v; for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + "  "); }
    }
    @Test public void start() { run(ActivityStart.class, new Intent(RuntimeEnvironment.getApplication(), ActivityStart.class)); }
    @Test public void system() { run(ActivitySystem.class, new Intent(RuntimeEnvironment.getApplication(), ActivitySystem.class)); }
    @Test public void login() { run(ActivityLogin.class, new Intent(RuntimeEnvironment.getApplication(), ActivityLogin.class)); }
    @Test public void settings() { run(ActivitySettings.class, new Intent(RuntimeEnvironment.getApplication(), ActivitySettings.class)); }
    @Test public void web() { run(ActivityWebView.class, new Intent(RuntimeEnvironment.getApplication(), ActivityWebView.class).putExtra("url", "http://127.0.0.1:1/x.html")); }
    @Test public void barcode() { run(ActivityBarcode.class, new Intent(RuntimeEnvironment.getApplication(), ActivityBarcode.class)); }
}
