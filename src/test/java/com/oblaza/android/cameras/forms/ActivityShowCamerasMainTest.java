/*
 * Starts the main camera screen under Robolectric and checks its tab titles, the catalogue request
 * it sends, how many cameras and groups each tab's grid lists, search filtering and the favourites
 * tab. Each test builds the activity through start(), which also drains the main looper so pages
 * and adapters are filled before any view is read. A LocalCameraServer is opened before each test
 * and closed after it, and its recorded request URLs let a test check what the screen fetched. The
 * controller field holds the last started activity so tearDown can close it.
 */
package com.oblaza.android.cameras.forms;

import static com.oblaza.android.Screens.page;
import static com.oblaza.android.Screens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.LocalCameraServer;
import com.oblaza.android.documents.ControlFavoritesByTypesAndParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen, started as the program starts it, with the bundled Irish cameras.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityShowCamerasMainTest {

    /**
     * Opened fresh for every test; tests read its list of requested URLs.
     */
    private LocalCameraServer server;
    private ActivityController<ActivityShowCamerasMain> controller;

    @Before
    public void setUp() throws Exception {
        server = new LocalCameraServer();
    }

    @After
    public void tearDown() {
        // Null when a test failed before start() ran; only the most recently started controller is
        // closed here, so a test that starts twice must close the first one itself.
        if (controller != null) {
            controller.close();
        }
        server.close();
    }

    private ActivityShowCamerasMain start() {
        controller = Robolectric.buildActivity(ActivityShowCamerasMain.class).setup();
        // Lets posted work such as the catalogue load and the pager layout run before the caller
        // reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Finds the camera grid on the pager page at this position: 0 all cameras, 1 groups, 2
     * timelapse, 3 favourites, in the order the tab test asserts.
     */
    private static GridView showTab(ActivityShowCamerasMain activity, int position) {
        return page(activity, position).findViewById(R.id.GridViewAppCameras);
    }

    @Test
    public void mainScreenOpensWithItsTabs() {
        ActivityShowCamerasMain activity = start();
        ViewPager pager = activity.findViewById(R.id.pager);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            tabs.add(pager.getAdapter().getPageTitle(i).toString());
        }
        assertEquals(List.of("All cameras", "Groups", "Timelapse cameras", "Favorites"), tabs);
        // The catalogue JSON named after the application id must have been requested from the
        // local server.
        assertTrue(server.requests.stream().anyMatch(url -> url.contains("/json/com.garritia.cameras.ireland.json")));
    }

    @Test
    public void tabsListTheBundledCamerasAndGroups() {
        ActivityShowCamerasMain activity = start();
        GridView grid = showTab(activity, 0);
        // A non-zero height and at least one child show that the page was measured and filled, not
        // only created.
        assertTrue(grid.getHeight() > 0 && grid.getChildCount() > 0);
        List<String> cameras = titles(grid);
        assertEquals(46, cameras.size());
        List<String> groups = titles(showTab(activity, 1));
        assertTrue(groups.containsAll(List.of("Cork", "Galway", "Waterford", "Tramore")));
        // Exactly nine groups, which include the four named ones.
        assertEquals(9, groups.size());
        assertTrue(titles(showTab(activity, 2)).size() > 0);
    }

    @Test
    public void searchNarrowsTheListAndAnEmptySearchRestoresIt() {
        ActivityShowCamerasMain activity = start();
        android.view.View page = page(activity, 0);
        GridView grid = page.findViewById(R.id.GridViewAppCameras);
        SearchView search = page.findViewById(R.id.searchViewCameras);
        // The second argument submits the query, so the screen's submit handling filters the grid.
        search.setQuery("galway", true);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> found = titles(grid);
        assertTrue(found.size() > 0 && found.size() < 46);
        // Clearing the text without submitting must still bring back all 46 cameras, so the test
        // expects the filter to react to the text change itself.
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(46, titles(grid).size());
    }

    @Test
    public void aFavouriteShowsInTheFavoritesTab() {
        ActivityShowCamerasMain first = start();
        String name = titles(showTab(first, 0)).get(0);
        // Closed before the favourite is stored so the next start() builds a new screen that reads
        // favourites afresh; start() overwrites the controller field, so tearDown would not close
        // this one.
        controller.close();
        com.oblaza.android.cameras.core.CameraDescription camera =
                com.oblaza.android.cameras.adapters.ControlCamerasListAndroid.getControlCamerasList().getCameraForName(name);
        // Stores the favourite under the camera name, the background camera screen's class name
        // and the camera id as text.
        ControlFavoritesByTypesAndParams.changeFavoriteByTypeAndParams(RuntimeEnvironment.getApplication(), name,
                "com.vs.android.ActivityShowBgCameras", "" + camera.getCameraId());
        // Page 3 of the new screen must list exactly that one camera and nothing else.
        assertEquals(List.of(name), titles(showTab(start(), 3)));
    }
}
