/*
 * Drives the app's viewer activities through Robolectric against a local image server. Each test
 * starts activities with explicit intents and steps the paused main looper until they settle. It
 * then clicks buttons and dialog grids and checks the camera label, the shown bitmap, toasts,
 * started intents and stored preferences. start stacks the activity controllers so the previous
 * screen is paused and stopped, and tearDown closes them all together with the server. Managed
 * dialogs go through ShadowManagedDialogs, so the choose dialogs have their content when they are
 * prepared.
 */
package com.vs.android.cameras.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.markupartist.android.widget.ActionBar;
import com.oblaza.android.LocalCameraServer;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.dialogs.ControlTimelapseOnly;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.android.documents.ControlFavoritesByTypesAndParams;
import com.oblaza.android.prefs.ControlSettings;
import com.oblaza.android.prefs.EnumPrefs;
import com.vs.android.ActivityCameraForId;
import com.vs.android.ActivityCameraForName;
import com.vs.android.cameras.R;
import com.vs.android.cameras.ShadowManagedDialogs;
import com.vs.android.cameras.commands.ControlCamerasExport;
import com.vs.android.cameras.util.ControlEditCamera;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The older camera viewer, started as the host starts it (an explicit Intent), with the bundled
 * Irish cameras and the images from the local server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowManagedDialogs.class)
public class OldViewerTest {

    /**
     * Prefix of the camera links; the first test appends a name and a numeric id to it, a name
     * alone, or nothing.
     */
    private static final String SITE = "http://www.webcams.example/";
    /**
     * Ids in the bundled camera list; the tests expect the first to open "Moycullen - Galway" and
     * use both as favourite keys.
     */
    private static final long MOYCULLEN = 627000021L;
    private static final long HOOK_WEST = 627000016L;
    /** The favourites' type, as the viewer keeps them. */
    private static final String FAVORITES = "com.vs.android.ActivityShowBgCameras";

    /**
     * Serves the JPEGs the viewer downloads; answer sets the bytes returned for a file name.
     */
    private LocalCameraServer server;
    /**
     * Every activity started through start, in order; the last one is in the foreground, and
     * tearDown closes them all.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new LocalCameraServer();
        // The timelapse mode is static state that outlives a test, so each test starts with it
        // off.
        ControlTimelapseOnly.setTimelapseMode(false);
    }

    @After
    public void tearDown() {
        // Closing each controller destroys its activity before the server stops.
        controllers.forEach(ActivityController::close);
        server.close();
    }

    /** Lets the worker threads finish; the clock moves on too, so the viewer's refresh runs. */
    private static void waitFor(BooleanSupplier done) {
        // Gives up through the assertion below after 15 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // A real sleep lets background threads make progress, since the paused looper only
                // runs main-thread tasks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // Each round also moves the looper's clock by 500 ms, running due posted tasks such as
            // the viewer's periodic refresh; with 20 ms sleeps about 750 rounds fit in 15 s,
            // moving the clock by up to about 375 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /**
     * Starts the screen and waits until it is set up. The screen before it goes to the background,
     * as on a device.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent, Predicate<T> ready) {
        // Only the most recent activity needs pausing and stopping; the earlier ones were stopped
        // when it was started.
        if (!controllers.isEmpty()) {
            controllers.get(controllers.size() - 1).pause().stop();
        }
        // setup takes the activity through create, start, resume and visible, so it is in the
        // foreground before the wait.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // The predicate is retested after each looper step, for example until the label is filled
        // in or a toast text matches.
        waitFor(() -> ready.test(controller.get()));
        return controller.get();
    }

    private static String label(Activity viewer) {
        // An empty label means the viewer has not shown a camera yet, which openViewer relies on.
        return viewer.<TextView>findViewById(R.id.TextViewIdCameraName).getText().toString();
    }

    private ActivityCameraForId openLink(String url, Predicate<ActivityCameraForId> ready) {
        // ACTION_VIEW with the link as data, as a browser sends it, but with the class set so
        // Robolectric builds ActivityCameraForId directly.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setClass(RuntimeEnvironment.getApplication(), ActivityCameraForId.class);
        return start(ActivityCameraForId.class, intent, ready);
    }

    private ActivityShowCameras openViewer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShowCameras.class);
        // Ready once the first camera's label is shown; its image may still be loading.
        return start(ActivityShowCameras.class, intent, viewer -> !label(viewer).isEmpty());
    }

    private static void click(Activity viewer, int id) {
        viewer.findViewById(id).performClick();
        // Runs the tasks the click posted, so the label is updated before the caller asserts on
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the viewer shows the JPEG, scaled to the screen's width. */
    private static void waitForImage(Activity viewer, byte[] jpeg) {
        // Decodes the sent bytes once; each check scales them unfiltered to the shown bitmap's
        // size and compares the pixels, so an earlier image never matches.
        Bitmap sent = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        waitFor(() -> {
            Drawable shown = viewer.<ImageView>findViewById(R.id.ImageViewCameraId).getDrawable();
            // Before a download the image view may hold no drawable or one of another type.
            if (!(shown instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
            return Bitmap.createScaledBitmap(sent, bitmap.getWidth(), bitmap.getHeight(), false).sameAs(bitmap);
        });
    }

    private static GridView openDialog(Activity viewer, int button) {
        click(viewer, button);
        // ShadowDialog records the dialogs shown, and the latest is the one the click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Every choose dialog lists its items in a grid with this id.
        return dialog.findViewById(R.id.GridViewAppCameras);
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // In the groups dialog getGroupName gives the group's name, and in the camera lists
            // the camera's name.
            names.add(((ItemCameraForList) grid.getAdapter().getItem(i)).getGroupName());
        }
        return names;
    }

    private static void pick(GridView grid, String name) {
        // performItemClick needs a row view, so the adapter builds one for the position, which
        // also serves as the row id.
        int position = names(grid).indexOf(name);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLinkOpensItsCameraHomeTheFirstAndNoIdTheMessage() {
        // A solid blue JPEG; the link viewer downloads the file named jpgwebcam.jpg.
        byte[] blue = LocalCameraServer.jpeg(Color.BLUE);
        server.answer("jpgwebcam.jpg", blue);
        // The wait ends when the label of the camera with the id in the link appears.
        ActivityCameraForId byId = openLink(SITE + "webcamera-moycullen-" + MOYCULLEN,
                viewer -> label(viewer).equals("Moycullen - Galway"));
        waitForImage(byId, blue);
        // Moycullen, now the last used camera, is the one the screen shows before it reads a link.
        String message = "Camera not found for: " + SITE + "webcamera-moycullen";
        openLink(SITE + "webcamera-moycullen", viewer -> message.equals(ShadowToast.getTextOfLatestToast()));
        // The bare prefix names no camera, and the viewer shows the camera that openViewer also
        // shows first.
        openLink(SITE, viewer -> label(viewer).equals("Coolmain Beach - Cork"));
    }

    @Test
    public void aNameOpensThatCameraInTheModeSent() {
        Context context = RuntimeEnvironment.getApplication();
        // Both cameras are stored under the viewer's favourites type, with the id as both key and
        // param.
        for (long id : new long[] {MOYCULLEN, HOOK_WEST}) {
            ControlFavoritesByTypesAndParams.changeFavoriteByTypeAndParams(context, "" + id, FAVORITES, "" + id);
        }
        // The extras name the camera, turn favourites mode on and timelapse mode off.
        Intent intent = new Intent(context, ActivityCameraForName.class)
                .putExtra("camerafromlistname", "Moycullen")
                .putExtra("camerafromlistfavorites", true)
                .putExtra("camerafromlisttimelapse", false);
        ActivityCameraForName viewer = start(ActivityCameraForName.class, intent,
                activity -> label(activity).equals("Moycullen - Galway"));
        // In favourites mode the next camera is the next favourite, not the next in the list.
        click(viewer, R.id.ImageButtonIdCameraNext);
        assertEquals("Hook Lighthouse West - Waterford", label(viewer));
    }

    @Test
    public void theViewerShowsAndRefreshesTheImageStepsThroughCamerasAndGroupsAndGoesFullScreen() {
        byte[] blue = LocalCameraServer.jpeg(Color.BLUE);
        // The viewer downloads current.jpg; serving green afterwards and waiting for green shows
        // that the refresh fetched it again.
        server.answer("current.jpg", blue);
        ActivityShowCameras viewer = openViewer();
        assertEquals("Coolmain Beach - Cork", label(viewer));
        waitForImage(viewer, blue);
        byte[] green = LocalCameraServer.jpeg(Color.GREEN);
        server.answer("current.jpg", green);
        waitForImage(viewer, green);

        // From Coolmain Beach, next reaches Inchydoney and two steps back reach Hook Lighthouse
        // West, so Coolmain Beach lies between them; last then returns to Coolmain Beach and first
        // reaches the Waterford weathercam.
        click(viewer, R.id.ImageButtonIdCameraNext);
        assertEquals("Inchydoney Island Hotel & Spa, Clonakilty - Cork", label(viewer));
        click(viewer, R.id.ImageButtonIdCameraPrev);
        click(viewer, R.id.ImageButtonIdCameraPrev);
        assertEquals("Hook Lighthouse West - Waterford", label(viewer));
        click(viewer, R.id.ImageButtonIdCameraLast);
        assertEquals("Coolmain Beach - Cork", label(viewer));
        click(viewer, R.id.ImageButtonIdCameraFirst);
        assertEquals("Waterford weathercam looking east - Waterford", label(viewer));

        View navigation = viewer.findViewById(R.id.LayoutCameraNavigation);
        // Full screen hides the navigation layout, and a second click shows it again.
        click(viewer, R.id.ImageButtonIdCameraFullscreen);
        assertEquals(View.GONE, navigation.getVisibility());
        click(viewer, R.id.ImageButtonIdCameraFullscreen);
        assertEquals(View.VISIBLE, navigation.getVisibility());

        // The title bar's share action sends the shown image.
        ActionBar bar = viewer.findViewById(com.vs.android.view.R.id.ActionBarTitle);
        // The test expects the camera now shown to be served as the red JPEG, so the wait ends
        // once it has replaced the green image.
        waitForImage(viewer, LocalCameraServer.jpeg(Color.RED));
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        // With the next insert id reset, the share action's MediaStore insert is expected to get
        // the uri built above, and the registered stream takes the image bytes in memory.
        shadowOf(viewer.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(viewer.getContentResolver()).registerOutputStream(uri, new ByteArrayOutputStream());
        bar.findActionDrawableById("share").performAction(null);
        // The started activity is a chooser, and the send intent travels in its EXTRA_INTENT.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The shared text is the camera label.
        assertEquals(label(viewer), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theChooseDialogsListGroupsCamerasAndFoundCamerasAndShowThePick() {
        ActivityShowCameras viewer = openViewer();
        GridView groups = openDialog(viewer, R.id.ImageButtonIdGroupsToolbar);
        // The groups come in alphabetical order, one entry per group name.
        assertEquals(List.of("Cork", "DeckChair", "Galway", "Traffic, Dublin City", "Traffic, Dun Laoghaire-Rathdown",
                "Traffic, Fingal", "Traffic, South Dublin", "Tramore", "Waterford"), names(groups));
        // Picking a group shows its first camera.
        pick(groups, "Waterford");
        assertEquals("Waterford weathercam looking east - Waterford", label(viewer));

        // The title bar's icon opens the drawer.
        ListView drawer = viewer.findViewById(R.id.left_drawer);
        // The home button is the action bar's first child, and it must be visible and carry an
        // icon to act as the drawer toggle.
        ImageButton home = (ImageButton) viewer.<ActionBar>findViewById(com.vs.android.view.R.id.ActionBarTitle).getChildAt(0);
        assertTrue(home.getVisibility() == View.VISIBLE && home.getDrawable() != null);
        home.performClick();
        DrawerLayout layout = viewer.findViewById(R.id.drawer_layout);
        waitFor(() -> {
            layout.computeScroll(); // the slide moves on as a frame would draw it
            return layout.isDrawerOpen(drawer);
        });
        // The drawer's second row opens a dialog with the current group's cameras, here
        // Waterford's three in list order.
        drawer.performItemClick(drawer.getAdapter().getView(1, null, drawer), 1, 1);
        GridView cameras = ShadowDialog.getLatestDialog().findViewById(R.id.GridViewAppCameras);
        assertEquals(List.of("Waterford weathercam looking east", "Hook Lighthouse East", "Hook Lighthouse West"), names(cameras));
        pick(cameras, "Hook Lighthouse West");
        assertEquals("Hook Lighthouse West - Waterford", label(viewer));

        GridView all = openDialog(viewer, R.id.ImageButtonIdSearchToolbar);
        // The filter applies as the text changes, so the same grid then holds only the matches,
        // and lower-case "hook" finds "Hook".
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.EditTextSearchFilter).setText("hook");
        assertEquals(List.of("Hook Lighthouse East", "Hook Lighthouse West"), names(all));
        pick(all, "Hook Lighthouse East");
        assertEquals("Hook Lighthouse East - Waterford", label(viewer));
    }

    @Test
    public void favouritesAndTheTimelapseModeNarrowWhatPreviousAndNextShow() {
        ActivityShowCameras viewer = openViewer();
        // Marks the shown camera, Coolmain Beach, as a favourite, and the star overlay on the
        // image becomes visible.
        click(viewer, R.id.ImageButtonIdCameraFavoritesAddRemoveToolbar);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.ImageViewCameraImageFavoriteId).getVisibility());
        click(viewer, R.id.ImageButtonIdCameraLast);
        // Marks the camera that last moved to, so the favourites dialog lists two cameras.
        click(viewer, R.id.ImageButtonIdCameraFavoritesAddRemoveToolbar);
        GridView favorites = openDialog(viewer, R.id.ImageButtonIdCameraFavoritesAllToolbar);
        assertEquals(List.of("Coolmain Beach", "Ashford Castle"), names(favorites));
        // Picking from the favourites dialog narrows next to the favourites: Coolmain Beach, then
        // Ashford Castle, then Coolmain Beach again.
        pick(favorites, "Coolmain Beach");
        click(viewer, R.id.ImageButtonIdCameraNext);
        assertEquals("Ashford Castle - DeckChair", label(viewer));
        click(viewer, R.id.ImageButtonIdCameraNext);
        assertEquals("Coolmain Beach - Cork", label(viewer));

        // Timelapse mode starts at the first camera and steps only through the fast-refreshing ones.
        click(viewer, R.id.ImageButtonIdCameraTimelapseOnOffToolbar);
        assertEquals("Coolmain Beach - Cork", label(viewer));
        click(viewer, R.id.ImageButtonIdCameraNext);
        click(viewer, R.id.ImageButtonIdCameraNext);
        assertEquals("Tramore Town Weather - Tramore", label(viewer));
        // The groups dialog counts only the timelapse cameras: two of Waterford's three.
        GridView groups = openDialog(viewer, R.id.ImageButtonIdGroupsToolbar);
        // The row view carries the title with the count in brackets, which the name list does not
        // show.
        View waterford = groups.getAdapter().getView(names(groups).indexOf("Waterford"), null, groups);
        assertEquals("Waterford (2)", waterford.<TextView>findViewById(R.id.TextViewIdCameraItemTitle).getText().toString());
        // Closes the groups dialog without a pick before the next clicks on the viewer.
        ShadowDialog.getLatestDialog().dismiss();
        // With timelapse off, stepping is narrowed to favourites again, so two steps land on
        // Ashford Castle.
        click(viewer, R.id.ImageButtonIdCameraTimelapseOnOffToolbar);
        click(viewer, R.id.ImageButtonIdCameraNext);
        click(viewer, R.id.ImageButtonIdCameraNext);
        assertEquals("Ashford Castle - DeckChair", label(viewer));
    }

    @Test
    public void aLongClickOnAUserCameraOpensItsEditorWhichReturnsSaveOrDelete() {
        ActivityShowCameras viewer = openViewer();
        // No code path of the tree marks a camera as the user's (the importer's is private).
        CameraDescription camera = viewer.liveImageView.getCameraForName("Hook Lighthouse West");
        // Changes the camera object the viewer holds, so the finally block unsets it whatever the
        // outcome.
        camera.setUser(true);
        try {
            GridView all = openDialog(viewer, R.id.ImageButtonIdSearchToolbar);
            ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.EditTextSearchFilter).setText("hook");
            int position = names(all).indexOf("Hook Lighthouse West");
            // Calls the listener directly with a null view; a long click on a user camera starts
            // the editor for a result.
            all.getOnItemLongClickListener().onItemLongClick(all, null, position, position);
            // Robolectric only records the intent, so the test starts the editor itself from the
            // recorded intent.
            ShadowActivity.IntentForResult edit = shadowOf(viewer).getNextStartedActivityForResult();
            assertEquals(ControlEditCamera.INTENT_EDIT_CAMERA_ID, edit.requestCode);

            ActivityEditUserCamera editor = start(ActivityEditUserCamera.class, edit.intent, activity -> true);
            LinearLayout form = editor.findViewById(R.id.LinearLayoutDialogData);
            // The form's second child is the name field, filled from the camera.
            EditText name = (EditText) form.getChildAt(1);
            assertEquals("Hook Lighthouse West", name.getText().toString());
            name.setText("Hook West");
            // The second-to-last child saves: result code 1 with the new name in the "name" extra,
            // and the editor finishes.
            form.getChildAt(form.getChildCount() - 2).performClick();
            assertEquals(1, shadowOf(editor).getResultCode());
            assertEquals("Hook West", shadowOf(editor).getResultIntent().getStringExtra("name"));
            assertTrue(editor.isFinishing());

            // A fresh editor from the same intent, so the edit above does not carry over.
            editor = start(ActivityEditUserCamera.class, edit.intent, activity -> true);
            form = editor.findViewById(R.id.LinearLayoutDialogData);
            // The last child deletes, which answers with result code 2.
            form.getChildAt(form.getChildCount() - 1).performClick();
            assertEquals(2, shadowOf(editor).getResultCode());
        } finally {
            camera.setUser(false);
        }
    }

    @Test
    public void exportWritesTheUserCamerasToTheFileTheCodeNames() throws Exception {
        // Export writes to external storage, so the shadow reports it as mounted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityShowCameras viewer = openViewer();
        CameraDescription camera = viewer.liveImageView.getCameraForName("Hook Lighthouse West");
        camera.setUser(true);
        try {
            // Exports while the camera is marked as the user's, so the file holds exactly one
            // line, that camera's toData text.
            new ControlCamerasExport(viewer, viewer.liveImageView).exportCameras();
        } finally {
            camera.setUser(false);
        }
        // this app's own folder, named by its package
        File file = new File(Environment.getExternalStorageDirectory(), viewer.getPackageName() + File.separator + "cameras.txt");
        assertEquals(List.of(camera.toData()), Files.readAllLines(file.toPath()));
        // The toast ends with the written file's path.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(file.getPath()));
    }

    @Test
    public void theViewerKeepsOneAnonymousUserIdOnTheDevice() {
        Context context = RuntimeEnvironment.getApplication();
        openViewer();
        // The id may be stored only after the viewer settles, so the test waits until the
        // preference is non-empty.
        waitFor(() -> !ControlSettings.getValueString(context, EnumPrefs.PREF_SEND_APPS_USER_ID, "").isEmpty());
        String userId = ControlSettings.getValueString(context, EnumPrefs.PREF_SEND_APPS_USER_ID, "");
        // Three integers, each optionally negative, joined by hyphens: "-12-345--6" splits as -12,
        // 345 and -6.
        assertTrue(userId, userId.matches("-?\\d+--?\\d+--?\\d+"));
        // A second viewer start keeps the stored id unchanged.
        openViewer();
        assertEquals(userId, ControlSettings.getValueString(context, EnumPrefs.PREF_SEND_APPS_USER_ID, ""));
    }
}
