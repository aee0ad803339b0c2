/*
 * Drives the 1x1 and 2x2 camera widgets through a ShadowAppWidgetManager host: widgets are created
 * there, their providers receive update, delete and button broadcasts, and tests read the inflated
 * views the host keeps. WidgetPrefs holds each widget's camera name, source, refresh and play
 * state, and tests both set it up and check it. Refresh runs on AlarmManager alarms that the
 * shadow records, so tests read the interval and PendingIntent of the next scheduled alarm.
 * Rendering happens asynchronously, so waitFor polls with main looper idles, and tearDown cancels
 * the 1x1 update alarms so none carry into a later test.
 */
package com.oblaza.cameras.widgetcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.LocalCameraServer;
import com.oblaza.cameras.widget.Camera11AppWidgetProvider;
import com.oblaza.cameras.widget.Camera22AppWidgetConfigure;
import com.oblaza.cameras.widget.Camera22AppWidgetProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.function.BooleanSupplier;

/**
 * The home-screen widgets and their configure screen, on a widget host made by Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraWidgetTest {

    private LocalCameraServer server;
    private Application app;
    private ShadowAppWidgetManager widgets;
    private ShadowAlarmManager alarms;
    /**
     * One instance for all helpers; settings are read and written through it by application and
     * widget id.
     */
    private final WidgetPrefs prefs = new WidgetPrefs();

    @Before
    public void setUp() throws Exception {
        server = new LocalCameraServer();
        app = RuntimeEnvironment.getApplication();
        // Shadow of the real manager: it creates widgets with their providers and keeps each
        // widget's inflated view.
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
    }

    @After
    public void tearDown() {
        ControlWidgetAlarms.cancelAllAlarms(app, ControlWidgetAlarms.VISION_WIDGET_UPDATE_11);
        server.close();
    }

    /**
     * Up to 200 rounds of 25 ms, about five seconds, then a final assert, so a condition that
     * never holds fails here.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A 1x1 widget on a camera image URL, as the configure screen leaves it. */
    private int configuredWidget() {
        // The host creates the widget and binds it to the 1x1 provider and layout.
        int id = widgets.createWidget(Camera11AppWidgetProvider.class, R.layout.camera_widget11);
        // store comes before name and source; load on a widget that was never stored returns
        // false, as the delete and cancel tests check.
        prefs.store(app, id);
        prefs.setCameraName(app, id, "Harbour");
        prefs.setCameraSource(app, id, "http://camera.example/harbour.jpg");
        return id;
    }

    /** A configured widget after the host's update broadcast, once its image is shown. */
    private int updatedWidget() throws InterruptedException {
        int id = configuredWidget();
        // The update broadcast is handed straight to the provider, with the widget in the ids
        // array as the host sends it.
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        waitFor(() -> image(id) != null);
        return id;
    }

    private String title(int id) {
        return ((TextView) widgets.getViewFor(id).findViewById(R.id.TVCameraTitleWidget)).getText().toString();
    }

    private Bitmap image(int id) {
        ImageView image = widgets.getViewFor(id).findViewById(R.id.IVCameraIdeWidget);
        // Null until a bitmap is shown, so callers can wait on it.
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }

    private static void pick(View dialog, String title) {
        GridView grid = dialog.findViewById(R.id.GridViewAppCameras);
        // Each row view is made from the adapter and matched by its title text; the first match is
        // tapped.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            if (title.equals(((TextView) item.findViewById(R.id.TextViewIdCameraItemTitle)).getText().toString())) {
                grid.performItemClick(item, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row carries the title.
        throw new AssertionError("no " + title);
    }

    /** The configure screen as the host opens it for a new widget. */
    private Camera22AppWidgetConfigure configure(int id) {
        // The configure screen reads the widget id extra to know which widget it sets up.
        Intent start = new Intent(app, Camera22AppWidgetConfigure.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        return Robolectric.buildActivity(Camera22AppWidgetConfigure.class, start).setup().get();
    }

    private static View dialogView(Camera22AppWidgetConfigure activity) {
        // The chooser opens as a fragment; idling commits it before the first fragment's view is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().getFragments().get(0).requireView();
    }

    @Test
    public void configuringAWidgetStoresGroupCameraAndRateAndUpdatesIt() throws Exception {
        int id = widgets.createWidget(Camera22AppWidgetProvider.class, R.layout.camera_widget22);
        Camera22AppWidgetConfigure activity = configure(id);

        // Tapping the group image opens the group chooser, and Waterford is picked in it.
        activity.findViewById(R.id.ImageViewCameraImageIdGroup).performClick();
        pick(dialogView(activity), "Waterford");
        assertEquals("Waterford", ((TextView) activity.findViewById(R.id.TextViewIdCameraItemTitleGroup)).getText().toString());
        activity.findViewById(R.id.ImageViewCameraImageIdCam).performClick();
        View cameras = dialogView(activity);
        GridView grid = cameras.findViewById(R.id.GridViewAppCameras);
        // The camera at position 1 of the chosen group's list, read from the dialog, is the one
        // picked.
        String camera = ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.TextViewIdCameraItemTitle)).getText().toString();
        pick(cameras, camera);
        ((TextView) activity.findViewById(R.id.ETCameraConfigChooseRefresh)).setText("4");
        // OK must finish with RESULT_OK, store the choices, turn the refresh entry 4 into a 15000
        // ms alarm and update the widget.
        activity.findViewById(R.id.CameraConfigOk).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(camera, prefs.getCameraName(app, id));
        assertEquals(4, prefs.getCameraRefresh(app, id));
        assertEquals(15000, alarms.getNextScheduledAlarm().getIntervalMs());
        waitFor(() -> camera.equals(title(id)) && image(id) != null);
    }

    @Test
    public void anUpdateShowsTheCameraImageFromTheServerWithItsTitle() throws Exception {
        int id = updatedWidget();
        // The server's default JPEG is 16 pixels wide.
        assertEquals(16, image(id).getWidth());
        assertEquals("Harbour", title(id));
        assertTrue(server.requests.stream().anyMatch(url -> url.contains("camera.example/harbour.jpg")));
    }

    @Test
    public void stopAndPlaySwitchTheRefreshAndTheButtons() throws Exception {
        int id = updatedWidget();
        // the alarm as an earlier process of the app left it, which this one holds no record of
        ((AlarmManager) app.getSystemService(AlarmManager.class)).setRepeating(AlarmManager.RTC, 0, 60000, PendingIntent.getBroadcast(app, id,
                new Intent(ControlWidgetAlarms.VISION_WIDGET_UPDATE_11).setPackage(app.getPackageName()), PendingIntent.FLAG_IMMUTABLE));
        View view = widgets.getViewFor(id);

        // Stop swaps the buttons, clears the play flag and must leave no alarm, including the one
        // set above for this widget.
        view.findViewById(R.id.BCameraStopWidget).performClick();
        waitFor(() -> view.findViewById(R.id.BCameraPlayWidget).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.findViewById(R.id.BCameraStopWidget).getVisibility());
        assertFalse(prefs.isPlay(app, id));
        assertNull(alarms.getNextScheduledAlarm());

        // Play brings back the stop button and the flag and schedules a 60000 ms alarm again.
        view.findViewById(R.id.BCameraPlayWidget).performClick();
        waitFor(() -> view.findViewById(R.id.BCameraStopWidget).getVisibility() == View.VISIBLE);
        assertTrue(prefs.isPlay(app, id));
        assertEquals(60000, alarms.getNextScheduledAlarm().getIntervalMs());
    }

    @Test
    public void deletingAWidgetClearsItsPrefsAndAlarm() {
        int id = configuredWidget();
        // An alarm exists before the delete so the test can see it removed.
        ControlWidgetAlarms.startCameraAlarm(app, id, ControlWidgetAlarms.VISION_WIDGET_UPDATE_11);
        // The delete broadcast carries a single id extra, not the ids array of the update.
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        assertFalse(prefs.load(app, id));
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void theAlarmBroadcastIsAddressedToTheAppAndUpdatesTheWidget() throws Exception {
        int id = configuredWidget();
        ControlWidgetAlarms.startCameraAlarm(app, id, ControlWidgetAlarms.VISION_WIDGET_UPDATE_11);
        // The PendingIntent the shadow recorded for this alarm.
        PendingIntent alarm = alarms.getNextScheduledAlarm().operation;
        // Since Android 8 an implicit broadcast reaches no manifest receiver; since 12 a
        // PendingIntent must say whether it is mutable.
        assertEquals(app.getPackageName(), shadowOf(alarm).getSavedIntent().getPackage());
        assertTrue(shadowOf(alarm).isImmutable());
        // Sending it delivers the broadcast as the alarm firing would, and that must reach the
        // provider and render the widget.
        alarm.send();
        waitFor(() -> image(id) != null && "Harbour".equals(title(id)));
    }

    @Test
    public void leavingTheConfigureScreenWithoutOkCancelsTheWidget() {
        int id = widgets.createWidget(Camera22AppWidgetProvider.class, R.layout.camera_widget22);
        Camera22AppWidgetConfigure activity = configure(id);
        // Back without OK gives a cancelled result and stores nothing for the widget.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(prefs.load(app, id));
    }

    @Test
    public void theSettingsButtonOpensTheConfigureScreenForTheWidget() throws Exception {
        int id = updatedWidget();
        // The settings button must start the 1x1 configure screen, named here as a string, with
        // this widget's id; the -1 default makes a missing extra fail.
        widgets.getViewFor(id).findViewById(R.id.BCameraSettingsWidget).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.oblaza.cameras.widget.Camera11AppWidgetConfigure", started.getComponent().getClassName());
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }
}
