/*
 * Drives the main camera screen under Robolectric and follows the intents it starts, checking
 * which cameras the started screens show. Each test builds an activity and idles the main looper
 * so posted work finishes. It then takes the next started intent and opens it through open, which
 * first asserts the intent names the expected class.
 */
package com.oblaza.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.cameras.adapters.ControlCamerasListAndroid;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.forms.ActivityShowCamerasMain;
import com.oblaza.android.commands.ControlNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The group and country screens, opened from the main screen as the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityCamerasForGroupAndCountryTest {

    private LocalCameraServer server;

    @Before
    public void setUp() throws Exception {
        // Built before each test because its constructor points the app's proxy settings at itself
        // and makes AsyncTasks run inline. It is closed after each test.
        server = new LocalCameraServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, so clicks, started activities and
        // filled adapters have settled before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Fails early when the intent targets another activity, instead of building the wrong
        // screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void aGroupTapOpensTheScreenOfExactlyThatGroupsCameras() {
        ActivityShowCamerasMain main = Robolectric.buildActivity(ActivityShowCamerasMain.class).setup().get();
        idle();
        GridView groups = Screens.page(main, 1).findViewById(R.id.GridViewAppCameras);
        // The index of the Waterford tile on page 1 is passed as both position and id of the
        // simulated click.
        int waterford = Screens.titles(groups).indexOf("Waterford");
        groups.performItemClick(groups.getAdapter().getView(waterford, null, groups), waterford, waterford);
        idle();

        FragmentActivity screen = open(shadowOf(main).getNextStartedActivity(), ActivityCamerasForGroup.class);
        GridView grid = screen.findViewById(R.id.GridViewAppCameras);
        List<String> expected = new ArrayList<>();
        // The expected names follow the catalogue's iteration order, so the final assertion also
        // checks that the grid keeps that order.
        for (CameraDescription camera : ControlCamerasListAndroid.getControlCamerasList().values()) {
            if ("Waterford".equals(camera.getCity())) {
                expected.add(camera.getName());
            }
        }
        assertEquals(3, expected.size());
        assertEquals(expected, Screens.titles(grid));
    }

    @Test
    public void aCountryOpensItsScreenWithItsPages() {
        FragmentActivity main = Robolectric.buildActivity(ActivityShowCamerasMain.class).setup().get();
        ControlNavigation.showCamerasForCountry("Ireland", main);
        idle();

        ActivityCamerasForCountry screen = open(shadowOf(main).getNextStartedActivity(), ActivityCamerasForCountry.class);
        ViewPager pager = screen.findViewById(R.id.pager);
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pages.add(pager.getAdapter().getPageTitle(i).toString());
        }
        // Only the first two of the three pages get camera counts here.
        assertEquals(3, pages.size());
        assertEquals(46, Screens.titles(Screens.page(screen, 0).findViewById(R.id.GridViewAppCameras)).size());
        assertEquals(9, Screens.titles(Screens.page(screen, 1).findViewById(R.id.GridViewAppCameras)).size());
    }
}
