/*
 * Runs the main screen and the live camera screen under Robolectric with native graphics, so
 * decoded bitmaps carry real pixels that tests can compare. openCamera taps the Moycullen item in
 * the all-cameras grid, takes the intent the main screen tried to start, starts
 * ActivityCamerasLive with it and waits until the page label names the camera. Results arrive
 * asynchronously, so waitFor polls a condition while idling the main looper until it holds or 15
 * seconds pass. Every started controller is kept in a list and closed after the test, along with
 * the server.
 */
package com.oblaza.android.live;

import static com.oblaza.android.Screens.page;
import static com.oblaza.android.Screens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.LocalCameraServer;
import com.oblaza.android.cameras.forms.ActivityShowCamerasMain;
import com.vs.android.ActivityWebView;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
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

/**
 * The camera screen as a person reaches it: a tap in the main screen's "All cameras" grid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityCamerasLiveTest {

    /**
     * A catalogue camera whose image address ends in jpgwebcam.jpg, which tests answer on the
     * server; its label reads 'Moycullen - Galway'.
     */
    private static final String CAMERA = "Moycullen";

    private LocalCameraServer server;
    /**
     * Main screens and live screens alike are recorded here so tearDown closes them all.
     */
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

    private static void waitFor(BooleanSupplier done) {
        // Wall-clock deadline, since the work being waited on runs on other threads, not on the
        // paused looper.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The sleep gives other threads time; the idle that follows runs what they posted
                // to the main thread.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown unchecked so that callers need not declare it.
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Drawable image(View page) {
        return page.<ImageView>findViewById(R.id.ImageViewCameraId).getDrawable();
    }

    /** ButterKnife takes a click only after the one before it has been let through the main looper. */
    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts a new main screen so favourites are read as stored, then lists the titles on tab 3.
     */
    private List<String> favorites() {
        return titles(page(start(ActivityShowCamerasMain.class, null), 3).findViewById(R.id.GridViewAppCameras));
    }

    /** Taps the camera in "All cameras" and returns its page on the camera screen. */
    private View openCamera() {
        ActivityShowCamerasMain main = start(ActivityShowCamerasMain.class, null);
        GridView grid = page(main, 0).findViewById(R.id.GridViewAppCameras);
        int position = titles(grid).indexOf(CAMERA);
        // performItemClick is given an item view made from the adapter, together with the camera's
        // position in the grid.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the start instead of launching it, so the live screen is built here
        // from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityCamerasLive.class.getName(), intent.getComponent().getClassName());
        Activity live = start(ActivityCamerasLive.class, intent);
        ViewPager pager = live.findViewById(R.id.pager);
        View page = page(live, pager.getCurrentItem());
        TextView label = page.findViewById(R.id.TextViewIdCameraName);
        // The label fills in only once the camera is loaded, as its name followed by ' - Galway'.
        waitFor(() -> label.getText().toString().equals(CAMERA + " - Galway"));
        return page;
    }

    /** Waits until the page shows the JPEG, scaled to the screen's width. */
    private static void waitForImage(View page, byte[] jpeg) {
        Bitmap sent = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        waitFor(() -> {
            Drawable shown = image(page);
            if (!(shown instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
            // Aspect ratios are compared by cross-multiplying, which avoids integer division: a
            // 16x12 image shown at 400x300 gives 400*12 = 4800 = 300*16; then the sent image,
            // scaled without filtering, must match pixel for pixel.
            return bitmap.getWidth() * sent.getHeight() == bitmap.getHeight() * sent.getWidth()
                    && Bitmap.createScaledBitmap(sent, bitmap.getWidth(), bitmap.getHeight(), false).sameAs(bitmap);
        });
    }

    @Test
    public void aTapOpensTheCameraWithTheImageTheServerSent() {
        byte[] jpeg = LocalCameraServer.jpeg(Color.BLUE);
        // Sets the server's answer for the camera's image address before the screen asks for it.
        server.answer("jpgwebcam.jpg", jpeg);
        waitForImage(openCamera(), jpeg);
    }

    @Test
    public void theFavouriteButtonAddsAndRemovesTheCameraInFavorites() {
        View page = openCamera();
        // The same button toggles: the first press adds, the second removes, and each check reads
        // favourites from a fresh main screen.
        click(page, R.id.ImageButtonIdCameraFavoritesAddRemoveToolbar);
        assertEquals(List.of(CAMERA), favorites());
        click(page, R.id.ImageButtonIdCameraFavoritesAddRemoveToolbar);
        assertEquals(List.of(), favorites());
    }

    @Test
    public void shareOffersTheShownImage() {
        View page = openCamera();
        Activity live = (Activity) page.getContext();
        // No answer is set, so the page shows the server's default JPEG.
        waitForImage(page, server.jpeg);
        // MediaStore has no provider here: its insert gets id 1, and the image goes to this stream
        // (Robolectric's own stream fails on Java 17 without --add-opens java.base/java.io).
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        shadowOf(live.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(live.getContentResolver()).registerOutputStream(uri, stored);
        click(page, R.id.ImageButtonIdCameraShareToolbar);
        // Share starts a chooser, and the ACTION_SEND intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(live).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(CAMERA + " - Galway", send.getStringExtra(Intent.EXTRA_TEXT));
        Bitmap shared = BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size());
        // The stored file decodes to 16 by 12 pixels.
        assertEquals(List.of(16, 12), List.of(shared.getWidth(), shared.getHeight()));
    }

    @Test
    public void theFooterLinksTheCameraSourceAndATapOpensIt() {
        TextView footer = openCamera().findViewById(R.id.TextViewTitleSystemFooter);
        assertEquals("http://www.moycullenweather.com", footer.getText().toString());
        assertTrue(footer.performClick());
        // The web screen is started through the application, so the application's shadow records
        // the start.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityWebView.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.moycullenweather.com", web.getStringExtra("url"));
    }

    @Test
    public void anImageThatDoesNotDecodeShowsNotAvailableAndNothingToShare() {
        // The image address answers HTML, which no bitmap decoder accepts.
        server.answer("jpgwebcam.jpg", "<html>busy</html>".getBytes());
        View page = openCamera();
        Bitmap notAvailable = ((BitmapDrawable) page.getContext().getDrawable(R.drawable.not_available)).getBitmap();
        // Pixels are compared with the not_available drawable's bitmap, since the drawable
        // instances differ.
        waitFor(() -> image(page) instanceof BitmapDrawable && ((BitmapDrawable) image(page)).getBitmap().sameAs(notAvailable));
        click(page, R.id.ImageButtonIdCameraShareToolbar);
        // With no image to share, the share button starts no activity at all.
        assertNull(shadowOf((Activity) page.getContext()).getNextStartedActivity());
    }
}
