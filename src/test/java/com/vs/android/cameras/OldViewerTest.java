package com.vs.android.cameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.oblaza.android.LocalCameraServer;
import com.vs.android.ActivityCameraForId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class OldViewerTest {

    private LocalCameraServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new LocalCameraServer();
    }

    @After
    public void tearDown() {
        controllers.forEach(ActivityController::close);
        server.close();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void probe() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://x.example/home"));
        intent.setClass(RuntimeEnvironment.getApplication(), ActivityCameraForId.class);
        ActivityCameraForId a = start(ActivityCameraForId.class, intent);
        android.widget.ImageView iv0 = a.findViewById(com.vs.android.cameras.R.id.ImageViewCameraId);
        Object last = null;
        for (int i = 0; i < 60; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); if (iv0.getDrawable() != last) { last = iv0.getDrawable(); System.out.println(i + " D=" + last + " req=" + server.requests.size()); } }
        TextView name = a.findViewById(com.vs.android.cameras.R.id.TextViewIdCameraName);
        System.out.println("NAME=" + name.getText() + " toast=" + ShadowToast.getTextOfLatestToast());
        System.out.println("REQ=" + server.requests);
        java.lang.reflect.Field f = com.vs.android.cameras.forms.ActivityShowCameras.class.getDeclaredField("liveImageView");
        f.setAccessible(true);
        com.oblaza.android.live.comp.CamerasLiveImageView live = (com.oblaza.android.live.comp.CamerasLiveImageView) f.get(a);
        System.out.println("BITMAP=" + live.getBitmap() + " err=" + live.getError() + " cur=" + live.getCurrentCamera().getName());
        for (com.oblaza.android.cameras.core.CameraDescription c : live.values()) if (false) System.out.println("CAM " + c.getCameraId() + " | " + c.getName() + " | " + c.getCity() + " | " + c.getUrl() + " html=" + c.isHtml() + " stream=" + c.isStream());
        android.widget.ImageView iv = a.findViewById(com.vs.android.cameras.R.id.ImageViewCameraId);
        System.out.println("DRAWABLE=" + iv.getDrawable() + " " + (iv.getDrawable() instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) iv.getDrawable()).getBitmap().getWidth() : -1));
        a.findViewById(com.vs.android.cameras.R.id.ImageButtonIdCameraNext).performClick();
        for (int i = 0; i < 20; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
        System.out.println("NEXT NAME=" + name.getText());
        a.findViewById(com.vs.android.cameras.R.id.ImageButtonIdCameraLast).performClick();
        for (int i = 0; i < 20; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
        System.out.println("NEXTGROUP NAME=" + name.getText());
        a.findViewById(com.vs.android.cameras.R.id.ImageButtonIdGroupsToolbar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DIALOG=" + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        System.out.println("REQ=" + server.requests);
    }
}
