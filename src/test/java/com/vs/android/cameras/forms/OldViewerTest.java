package com.vs.android.cameras.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.oblaza.android.LocalCameraServer;
import com.oblaza.android.cameras.dialogs.ControlTimelapseOnly;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.vs.android.ActivityCameraForId;
import com.vs.android.ActivityCameraForName;
import com.vs.android.cameras.R;

import java.awt.Color;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The older camera viewer, started as the host starts it (an explicit Intent), with the bundled
 * Irish cameras and the images from the local server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldViewerTest {

    private static final String SITE = "http://www.webcams.example/";
    private static final long MOYCULLEN = 627000021L;

    private LocalCameraServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new LocalCameraServer();
        // The screen's setup and the image load report through one shared runnable
        // (ControlOblaZaActivityData.updateAfterAction): the setup must come first.
        server.delay = 300;
        ControlTimelapseOnly.setTimelapseMode(false);
    }

    @After
    public void tearDown() {
        controllers.forEach(ActivityController::close);
        server.close();
    }

    /** Lets the worker threads finish; the clock moves on too, so the viewer's refresh runs. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        System.err.println("T13DBG before setup " + System.nanoTime()/1000000);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        System.err.println("T13DBG after setup " + System.nanoTime()/1000000);
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        System.err.println("T13DBG after idle " + System.nanoTime()/1000000);
        return controller.get();
    }

    private static String label(Activity viewer) {
        return viewer.<TextView>findViewById(R.id.TextViewIdCameraName).getText().toString();
    }

    private static void waitForLabel(Activity viewer, String label) {
        waitFor(() -> label.equals(label(viewer)));
    }

    private ActivityCameraForId openLink(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setClass(RuntimeEnvironment.getApplication(), ActivityCameraForId.class);
        return start(ActivityCameraForId.class, intent);
    }

    private ActivityShowCameras openViewer(long cameraId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShowCameras.class)
                .putExtra("param1", "" + cameraId);
        ActivityShowCameras viewer = start(ActivityShowCameras.class, intent);
        waitFor(() -> !label(viewer).isEmpty());
        return viewer;
    }

    private static void click(Activity viewer, int id) {
        viewer.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the viewer shows the JPEG, scaled to the screen's width. */
    private static void waitForImage(Activity viewer, byte[] jpeg) {
        Bitmap sent = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        waitFor(() -> {
            Drawable shown = viewer.<ImageView>findViewById(R.id.ImageViewCameraId).getDrawable();
            if (!(shown instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
            return Bitmap.createScaledBitmap(sent, bitmap.getWidth(), bitmap.getHeight(), false).sameAs(bitmap);
        });
    }

    private static GridView openDialog(Activity viewer, int button) {
        click(viewer, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.GridViewAppCameras);
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(String.valueOf(grid.getAdapter().getItem(i)));
        }
        return names;
    }

    @Test
    public void probe() {
        ActivityShowCameras viewer = openViewer(MOYCULLEN);
        System.out.println("LABEL " + label(viewer));
        GridView groups = openDialog(viewer, R.id.ImageButtonIdGroupsToolbar);
        System.out.println("GROUPS " + names(groups));
        for (int i = 0; i < groups.getAdapter().getCount(); i++) System.out.println(groups.getAdapter().getItem(i).getClass() + " " + ((ItemCameraForList) groups.getAdapter().getItem(i)).getGroupName());
        for (com.oblaza.android.cameras.core.CameraDescription c : viewer.liveImageView.values()) System.out.println("TL " + c.getName() + " " + c.getInterval() + " " + c.isTimelapse2());
    }
}
